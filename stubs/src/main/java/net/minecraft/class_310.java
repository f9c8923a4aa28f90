// Stand-in for Minecraft's MinecraftClient (not the real class): the one client, holding its open screen, world, player, options and text renderer.
package net.minecraft;

import java.util.ArrayDeque;

public class class_310 {
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_638 field_1687;
    public class_746 field_1724;
    /** The open screen, or null. */
    public class_437 field_1755;
    /** Size of the screen area that screens are laid out in. */
    public int guiWidth = 427;
    public int guiHeight = 240;
    /** The particle factories of each particle type. */
    public final class_702 particleManager = new class_702();
    private final class_918 itemRenderer = new class_918();
    private final class_7594 messageHandler = new class_7594();
    private final class_10151 shaderLoader = new class_10151();
    private final class_4599 bufferBuilders = new class_4599();
    private final class_898 entityRenderDispatcher = new class_898();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean runningTasks;

    private class_310() {
    }

    /** The client, made at the first call. */
    public static synchronized class_310 method_1551() {
        // Made lazily here; the real client is set once when it starts.
        if (instance == null) {
            instance = new class_310();
        }
        return instance;
    }

    /** Opens the screen (null closes the open one), built for the screen area's size. */
    public void method_1507(class_437 screen) {
        // The old screen gets no closing call here, unlike in the real client.
        this.field_1755 = screen;
        if (screen != null) {
            screen.init(this, this.guiWidth, this.guiHeight);
        }
    }

    /** Runs the task on the client's thread: at once, or, while a task runs, after it and the tasks queued before. */
    public void execute(Runnable task) {
        this.tasks.add(task);
        if (this.runningTasks) {
            return;
        }
        this.runningTasks = true;
        try {
            for (Runnable next; (next = this.tasks.poll()) != null; ) {
                next.run();
            }
        } finally {
            this.tasks.clear();
            this.runningTasks = false;
        }
    }

    public class_918 method_1480() {
        return this.itemRenderer;
    }

    public class_7594 method_44714() {
        return this.messageHandler;
    }

    public class_10151 method_62887() {
        return this.shaderLoader;
    }

    public class_4599 method_22940() {
        return this.bufferBuilders;
    }

    public class_898 getEntityRenderDispatcher() {
        return this.entityRenderDispatcher;
    }
}
