// Stand-in for Minecraft's ModelData (not the real class): the root of a model's part definitions.
package net.minecraft;

import java.util.ArrayList;

public class class_5609 {
    private final class_5610 root = new class_5610(new ArrayList<>(), class_5603.NONE);

    public class_5610 method_32111() {
        return this.root;
    }
}
