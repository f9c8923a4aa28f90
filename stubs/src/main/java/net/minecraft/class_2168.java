// Stand-in for Minecraft's ServerCommandSource (not the real class): who runs a command (entity, position, world, permission level); records the feedback and errors sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 implements class_2172 {
    private final class_1297 entity;
    private final class_243 position;
    private final class_3218 world;
    private final int level;
    private final List<class_2561> feedback = new ArrayList<>();
    private final List<class_2561> errors = new ArrayList<>();

    /** entity is null for a source that is no entity (the server console). */
    public class_2168(class_1297 entity, class_243 position, class_3218 world, int level) {
        this.entity = entity;
        this.position = position;
        this.world = world;
        this.level = level;
    }

    @Override
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public boolean method_43737() {
        return this.entity instanceof class_3222;
    }

    /** The player who runs the command, or null for any other source. */
    public class_3222 method_44023() {
        return this.entity instanceof class_3222 player ? player : null;
    }

    public class_243 method_9222() {
        return this.position;
    }

    public class_3218 method_9225() {
        return this.world;
    }

    /**
     * Records the message and ignores broadcastToOps, unlike Minecraft, which sends it to the
     * source's output and may pass it on to operators.
     */
    public void method_9226(Supplier<class_2561> message, boolean broadcastToOps) {
        this.feedback.add(message.get());
    }

    public void method_9213(class_2561 message) {
        this.errors.add(message);
    }

    public List<class_2561> feedback() {
        return this.feedback;
    }

    public List<class_2561> errors() {
        return this.errors;
    }
}
