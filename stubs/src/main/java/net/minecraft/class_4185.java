// Stand-in for Minecraft's ButtonWidget (not the real class): a click on it runs its press action while it is active.
package net.minecraft;

import java.util.function.Supplier;

public class class_4185 extends class_339 {
    /** The narration is the button's message as it is. */
    public static final class_7841 field_40754 = Supplier::get;

    private static final class_8666 TEXTURES = new class_8666(
            class_2960.method_60656("widget/button"),
            class_2960.method_60656("widget/button_disabled"),
            class_2960.method_60656("widget/button_highlighted"),
            class_2960.method_60656("widget/button_disabled"));

    protected final class_4241 onPress;
    protected final class_7841 narrationSupplier;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.narrationSupplier = narrationSupplier;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    /** Runs the press action. */
    public void onPress() {
        this.onPress.onPress(this);
    }

    @Override
    protected void onClick(double mouseX, double mouseY) {
        onPress();
    }

    /** The button's sprite, then its message centred on it. */
    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // The message is centred with no clipping, no scrolling and no alpha. Minecraft instead
        // scrolls a message that is wider than the button and mixes the widget's alpha into the
        // text colour.
        context.method_52706(class_1921::method_62277, TEXTURES.method_52729(this.field_22763, method_49606()),
                method_46426(), method_46427(), method_25368(), method_25364());
        class_327 textRenderer = class_310.method_1551().field_1772;
        int textWidth = textRenderer.method_30880(method_25369().method_30937());
        context.method_51439(textRenderer, method_25369(), method_46426() + (method_25368() - textWidth) / 2,
                method_46427() + (method_25364() - textRenderer.field_2000) / 2, this.field_22763 ? 0xFFFFFF : 0xA0A0A0, true);
    }

    /**
     * Adds no narration in this stub, unlike Minecraft, which appends the button's default
     * narrations here.
     */
    @Override
    protected void method_47399(class_6382 builder) {
    }

    /** What a press does. */
    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Makes the narration from the message. */
    @FunctionalInterface
    public interface class_7841 {
        class_5250 createNarrationMessage(Supplier<class_5250> textSupplier);
    }

    /** Builds a button from a message, a press action and its position and size. */
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;
        private class_7919 tooltip;

        public class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_7840 method_46432(int width) {
            this.width = width;
            return this;
        }

        public class_7840 method_46436(class_7919 tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public class_4185 method_46431() {
            class_4185 button = new class_4185(this.x, this.y, this.width, this.height, this.message, this.onPress, field_40754);
            button.method_47400(this.tooltip);
            return button;
        }
    }
}
