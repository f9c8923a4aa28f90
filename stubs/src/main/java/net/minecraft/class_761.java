// Stand-in for Minecraft's WorldRenderer (not the real class): adds its passes to a frame graph.
package net.minecraft;

public class class_761 {
    private final class_9960 field_53081 = new class_9960();

    /** Adds the weather pass, which writes the main framebuffer. */
    public void method_62203(class_9909 frameGraphBuilder, class_243 cameraPos, float tickDelta, class_9958 fog) {
        class_9916 pass = frameGraphBuilder.method_61911("weather");
        this.field_53081.field_53091 = pass.method_61933(this.field_53081.field_53091);
    }
}
