// Stand-in for Minecraft's RenderPass (not the real class): a named pass of the frame graph and what it runs.
package net.minecraft;

public class class_9916 {
    private final String name;
    private Runnable renderer = () -> {
    };

    class_9916(String name) {
        this.name = name;
    }

    /** This pass writes the resource: gives the handle of the version it leaves. */
    public class_9925 method_61933(class_9925 handle) {
        // Ignores the handle and records no write, unlike the game's pass.
        return new class_9925();
    }

    public void method_61929(Runnable renderer) {
        this.renderer = renderer;
    }

    public String name() {
        return this.name;
    }

    void run() {
        this.renderer.run();
    }
}
