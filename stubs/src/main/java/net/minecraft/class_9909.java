// Stand-in for Minecraft's FrameGraphBuilder (not the real class): records the passes of a frame in order and runs them when executed.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_9909 {
    private final List<class_9916> passes = new ArrayList<>();

    public class_9916 method_61911(String name) {
        class_9916 pass = new class_9916(name);
        this.passes.add(pass);
        return pass;
    }

    public List<class_9916> passes() {
        return Collections.unmodifiableList(this.passes);
    }

    /** Runs every pass in the order it was added. */
    public void run() {
        // Runs all passes as added, while the game culls unused passes and orders them by
        // dependency.
        this.passes.forEach(class_9916::run);
    }
}
