// Stand-in for Minecraft's ClickableWidget (not the real class): a box with a message that takes clicks inside it while active and visible.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_339 implements class_4068, class_364, class_8021, class_6379 {
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    protected boolean hovered;
    private int x;
    private int y;
    private int width;
    private int height;
    private class_2561 message;
    private class_7919 tooltip;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /** Notes whether the pointer is over the widget (and inside the scissor), then draws it, if visible. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (this.field_22764) {
            this.hovered = context.scissorContains(mouseX, mouseY) && inBounds(mouseX, mouseY);
            method_48579(context, mouseX, mouseY, delta);
        }
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    /** As of the last draw. */
    public boolean method_49606() {
        return this.hovered;
    }

    /** Only the left button clicks. */
    protected boolean method_25351(int button) {
        return button == 0;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (method_25351(button) && method_25405(mouseX, mouseY)) {
            // No click sound is played here, while the game plays the button press sound before
            // calling onClick.
            onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Gives the same answer as the game, but skips the release callback that the game calls
        // for a valid button.
        return method_25351(button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // Gives the same answer as the game, but skips the drag callback that the game calls for a
        // valid button.
        return method_25351(button);
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return this.field_22763 && this.field_22764 && inBounds(mouseX, mouseY);
    }

    /** A left click on the widget while the pointer is over it (see isMouseOver). */
    protected void onClick(double mouseX, double mouseY) {
    }

    private boolean inBounds(double mouseX, double mouseY) {
        return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    public class_2561 method_25369() {
        return this.message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /**
     * This stub only stores the tooltip and never shows it, while the game shows it while the
     * widget is hovered.
     */
    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void method_46421(int x) {
        this.x = x;
    }

    @Override
    public void method_46419(int y) {
        this.y = y;
    }

    @Override
    public int method_46426() {
        return this.x;
    }

    @Override
    public int method_46427() {
        return this.y;
    }

    public void method_25358(int width) {
        this.width = width;
    }

    public void method_53533(int height) {
        this.height = height;
    }

    @Override
    public int method_25368() {
        return this.width;
    }

    @Override
    public int method_25364() {
        return this.height;
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        consumer.accept(this);
    }
}
