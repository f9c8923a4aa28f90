/*
 * A container widget that keeps child widgets at fixed offsets from its own position, draws only
 * the children that overlap a clip rectangle, and forwards keyboard and mouse events to children
 * flagged to receive input. A child is positioned only when the container's x or y setter runs,
 * which moves it to the new container coordinate plus its stored offset. Drawing and event
 * dispatch walk the children in the order they were first added. For events, the first child that
 * reports the event as handled stops the walk and makes the container report it handled.
 */
package buddy.client.gui.widgets;

import java.util.LinkedHashMap;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

import oshi.util.tuples.Triplet;

public class StackedWidget extends class_339 {
    // Child widget -> (local x, local y, receives input)
    private final LinkedHashMap<class_339, Triplet<Integer, Integer, Boolean>> children = new LinkedHashMap<>();

    /**
     * The clip rectangle uses the same screen coordinates as the children's positions. The
     * defaults pass every child whose right and bottom edges are at or above 0.
     */
    private int scissorX = 0;
    private int scissorY = 0;
    private int scissorEndX = Integer.MAX_VALUE;
    private int scissorEndY = Integer.MAX_VALUE;

    public StackedWidget(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    /**
     * Adding a widget that is already present replaces its offsets and input flag but keeps its
     * original place in the order. The child does not move until the container's x or y is next
     * set.
     */
    public void addChild(class_339 widget, int localX, int localY, boolean receiveInput) {
        children.put(widget, new Triplet<>(localX, localY, receiveInput));
    }

    public void setElementScissor(int x, int y, int endX, int endY) {
        this.scissorX = x;
        this.scissorY = y;
        this.scissorEndX = endX;
        this.scissorEndY = endY;
    }

    /**
     * Overlap test in which touching the start edge counts as inside and the end edge is
     * exclusive. With scissorX 10, a child at x 0 with width 10 passes, while a child whose x
     * equals scissorEndX does not.
     */
    protected boolean isInScissor(int x, int y, int width, int height) {
        return x + width >= this.scissorX && x < this.scissorEndX
                && y + height >= this.scissorY && y < this.scissorEndY;
    }

    @Override protected void method_47399(class_6382 builder) {
    }

    @Override protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        for (class_339 widget : this.children.keySet()) {
            // Children outside the rectangle are skipped and get their visibility field cleared. A
            // later draw that finds them inside sets it again.
            if(this.isInScissor(widget.method_46426(), widget.method_46427(), widget.method_25368(), widget.method_25364())) {
                widget.field_22763 = true;
                widget.method_25394(context, mouseX, mouseY, deltaTicks);
            } else {
                widget.field_22763 = false;
            }
        }
    }

    @Override
    public void method_46421(int x) {
        // Moves each child to the new x plus its stored offset, then moves the container itself.
        // The y setter below works the same way.
        for(class_339 widget : this.children.keySet())
            widget.method_46421(x + getLocalX(widget));
        super.method_46421(x);
    }

    @Override
    public void method_46419(int y) {
        for(class_339 widget : this.children.keySet())
            widget.method_46419(y + getLocalY(widget));
        super.method_46419(y);
    }

    @Override public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        for (class_339 widget : this.children.keySet())
            if(this.receivesInput(widget) && widget.method_25404(keyCode, scanCode, modifiers))
                return true;

        return false;
    }

    @Override public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        for (class_339 widget : this.children.keySet())
            if(this.receivesInput(widget) && widget.method_16803(keyCode, scanCode, modifiers))
                return true;

        return false;
    }

    /**
     * Only clicks also test the clip rectangle. Release, drag and key events reach every input
     * child, whether it was drawn or not.
     */
    @Override public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 widget : this.children.keySet())
            if(this.receivesInput(widget) && isInScissor(widget.method_46426(), widget.method_46427(), widget.method_25368(), widget.method_25364()) && widget.method_25402(mouseX, mouseY, button))
                return true;

        return false;
    }

    @Override public boolean method_25406(double mouseX, double mouseY, int button) {
        for (class_339 widget : this.children.keySet())
            if(this.receivesInput(widget) && widget.method_25406(mouseX, mouseY, button))
                return true;

        return false;
    }

    @Override public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        for (class_339 widget : this.children.keySet())
            if(this.receivesInput(widget) && widget.method_25403(mouseX, mouseY, button, deltaX, deltaY))
                return true;

        return false;
    }

    /**
     * The caller passes only keys taken from the map, so the entry exists before it is unboxed.
     */
    private int getLocalX(class_339 widget) {
        return this.children.get(widget).getA();
    }

    private int getLocalY(class_339 widget) {
        return this.children.get(widget).getB();
    }

    private boolean receivesInput(class_339 widget) {
        return this.children.get(widget).getC();
    }
}
