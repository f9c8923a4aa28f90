// Stand-in for Minecraft's TextWidget (not the real class): one line of text, placed left, centred or right in its box.
package net.minecraft;

public class class_7842 extends class_8130 {
    private float horizontalAlignment = 0.5f;

    public class_7842(int x, int y, int width, int height, class_2561 message, class_327 textRenderer) {
        super(x, y, width, height, message, textRenderer);
    }

    /** Sized to the text: as wide as the renderer draws it, one line high. */
    public class_7842(class_2561 message, class_327 textRenderer) {
        this(0, 0, textRenderer.method_30880(message.method_30937()), textRenderer.field_2000, message, textRenderer);
    }

    public class_7842 method_46438(int textColor) {
        super.method_48978(textColor);
        return this;
    }

    public class_7842 method_48596() {
        this.horizontalAlignment = 0.0f;
        return this;
    }

    public class_7842 method_48597() {
        this.horizontalAlignment = 0.5f;
        return this;
    }

    public class_7842 method_48599() {
        this.horizontalAlignment = 1.0f;
        return this;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        class_2561 text = method_25369();
        int textWidth = method_48977().method_30880(text.method_30937());
        int x = method_46426() + Math.round(this.horizontalAlignment * (method_25368() - textWidth));
        int y = method_46427() + (method_25364() - method_48977().field_2000 + 1) / 2;
        context.method_51439(method_48977(), text, x, y, method_48979(), true);
    }
}
