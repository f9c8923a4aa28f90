/*
 * A toggle button that flips a selected flag on each press, passes the new value to a listener,
 * and draws one of four sprites tinted with a fixed RGB color, with an optional item icon centred
 * on top. The setters return the same button, so the tooltip, icon and listener can all be set in
 * one chained expression after construction.
 */
package buddy.client.gui.widgets;

import buddy.BuddyMod;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;
import net.minecraft.class_8666;

public class SelectionButton extends class_4185 {
    /**
     * When drawing, the selected flag picks between the selected and plain variants and the hover
     * flag picks between the hovered and plain ones, which covers all four combinations.
     */
    private static final class_8666 SPRITES = new class_8666(
            class_2960.method_60655(BuddyMod.MODID, "widget/selection_button_selected"),
            class_2960.method_60655(BuddyMod.MODID, "widget/selection_button"),
            class_2960.method_60655(BuddyMod.MODID, "widget/selection_button_hovered_selected"),
            class_2960.method_60655(BuddyMod.MODID, "widget/selection_button_hovered"));

    private final int color;
    private boolean selected;

    private Consumer<Boolean> onSelectionChange;

    private class_1799 iconItem;

    public SelectionButton(int x, int y, int width, int height, int color) {
        // The press action casts back to this class, flips the flag and then gives the new value
        // to the listener from setSelectionChangeListener, so that listener has to be set before
        // the first press.
        super(x, y, width, height, class_2561.method_43473(), btn -> {
            SelectionButton button = (SelectionButton) btn;
            button.selected = !button.selected;
            button.onSelectionChange.accept(button.selected);
        }, class_4185.field_40754);

        this.color = color;
    }

    public SelectionButton setHoverTooltip(class_7919 tooltip) {
        this.method_47400(tooltip);
        return this;
    }

    public SelectionButton setIcon(class_1799 iconItem) {
        this.iconItem = iconItem;
        return this;
    }

    public SelectionButton setSelectionChangeListener(Consumer<Boolean> onSelectionChange) {
        this.onSelectionChange = onSelectionChange;

        return this;
    }

    /**
     * Unlike a press, this flips the flag without calling the listener.
     */
    public void switchSelection() {
        this.selected = !this.selected;
    }

    @Override protected void method_48579(class_332 context, int mouseX, int mouseY, float partialTicks) {
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();
        // Flushes pending draws before the tint changes, so widgets drawn earlier keep their own
        // colors.
        context.method_51452();

        // Tint the sprite with the button's RGB color
        RenderSystem.setShaderColor((color >> 16 & 0xFF) / 255f, (color >> 8 & 0xFF) / 255f, (color & 0xFF) / 255f, 1);
        // For example, color 0xFF8000 gives the tint 1.0, about 0.5 and 0.0. Bits above the low 24
        // are ignored and alpha is forced to 1. The sprite covers the full button bounds.
        context.method_52706(class_1921::method_62277, SPRITES.method_52729(selected, this.method_49606()), this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364());

        // Flushes again while the tint is still set, so the sprite is drawn tinted before the
        // color is reset.
        context.method_51452();
        // Restores white so later draws, the icon among them, are not tinted.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        // Item icons are 16 by 16, so subtracting 8 from the centre centres the icon. A 20-wide
        // button at x 100 puts the icon at x 102.
        if(iconItem != null)
            context.method_51427(iconItem, this.method_46426() + this.method_25368() / 2 - 8, this.method_46427() + this.method_25364() / 2 - 8);
    }
}
