// Stand-in for Minecraft's Screen (not the real class): holds its widgets, draws them and hands mouse and key input to them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4068, class_364 {
    /** GLFW's code of the escape key. */
    private static final int KEY_ESCAPE = 256;

    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private class_364 focused;
    private boolean dragging;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Opens the screen in the client at the given size: clears the widgets, then builds them again. */
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        this.children.clear();
        this.drawables.clear();
        this.focused = null;
        method_25426();
    }

    /** Builds the screen's widgets. */
    protected void method_25426() {
    }

    public <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        this.drawables.add(child);
        this.children.add(child);
        return child;
    }

    /** The widgets, in the order they were added. */
    public List<class_364> children() {
        return this.children;
    }

    public void method_25419() {
        this.field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    /** Draws nothing here: the stand-in paints no backdrop. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /** Places the widgets again; a screen with a layout overrides it. */
    protected void method_48640() {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : this.drawables) {
            drawable.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /** The stack's basic tooltip for the client's player. */
    public static List<class_2561> method_25408(class_310 client, class_1799 stack) {
        // Uses a fixed tooltip context and type. Minecraft instead takes the context from the
        // client's world and switches to the advanced type when that option is on.
        return stack.method_7950(class_1792.class_9635.field_51353, client.field_1724, class_1836.field_41070);
    }

    /** The first widget, in order, that takes the click becomes the focused one. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : this.children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                this.focused = child;
                if (button == 0) {
                    this.dragging = true;
                }
                return true;
            }
        }
        return false;
    }

    /** Ends a drag at the focused widget; otherwise goes to the widget under the pointer. */
    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0 && this.dragging) {
            this.dragging = false;
            if (this.focused != null) {
                return this.focused.method_25406(mouseX, mouseY, button);
            }
        }
        class_364 hovered = hoveredElement(mouseX, mouseY);
        return hovered != null && hovered.method_25406(mouseX, mouseY, button);
    }

    /** Goes to the focused widget while the button that clicked it is held. */
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return this.dragging && this.focused != null && button == 0 && this.focused.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        class_364 hovered = hoveredElement(mouseX, mouseY);
        return hovered != null && hovered.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    /** Escape closes the screen; other keys go to the focused widget. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes the screen, and Tab and the arrow keys move no focus. In Minecraft,
        // Escape closes only when shouldCloseOnEsc allows it, and Tab and the arrows move focus
        // between widgets.
        if (keyCode == KEY_ESCAPE) {
            method_25419();
            return true;
        }
        return this.focused != null && this.focused.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        return this.focused != null && this.focused.method_16803(keyCode, scanCode, modifiers);
    }

    private class_364 hoveredElement(double mouseX, double mouseY) {
        for (class_364 child : this.children) {
            if (child.method_25405(mouseX, mouseY)) {
                return child;
            }
        }
        return null;
    }
}
