// Stand-in for Minecraft's AbstractTextWidget (not the real class): a widget showing its message with a text renderer, in a colour; it takes no clicks.
package net.minecraft;

public abstract class class_8130 extends class_339 {
    private final class_327 textRenderer;
    private int textColor = 0xFFFFFF;

    public class_8130(int x, int y, int width, int height, class_2561 message, class_327 textRenderer) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
        // Text takes no clicks.
        this.field_22763 = false;
    }

    public class_327 method_48977() {
        return this.textRenderer;
    }

    public class_8130 method_48978(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int method_48979() {
        return this.textColor;
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
