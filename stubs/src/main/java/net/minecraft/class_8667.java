// Stand-in for Minecraft's DirectionalLayoutWidget (not the real class): a list of widgets one below the other, each placed in the list's width by its own positioner.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_8667 extends WrapperWidget {
    private final List<class_8021> elements = new ArrayList<>();
    private final List<class_7847> positioners = new ArrayList<>();

    /** The mod uses a single axis, field_45404: the widgets stacked top to bottom. */
    public class_8667(int x, int y, class_8668 axis) {
        // The axis argument is ignored, so the widgets are always stacked top to bottom. In the
        // game, a horizontal axis places them side by side.
        this.x = x;
        this.y = y;
    }

    public <T extends class_8021> T method_52737(T widget, class_7847 positioner) {
        this.elements.add(widget);
        this.positioners.add(positioner);
        return widget;
    }

    @Override
    public void forEachElement(Consumer<class_8021> consumer) {
        this.elements.forEach(consumer);
    }

    @Override
    public void method_48222() {
        int w = 0;
        for (int i = 0; i < this.elements.size(); i++) {
            if (this.elements.get(i) instanceof class_8133 layout) {
                layout.method_48222();
            }
            w = Math.max(w, this.positioners.get(i).cellWidth(this.elements.get(i)));
        }
        int top = this.y;
        for (int i = 0; i < this.elements.size(); i++) {
            this.positioners.get(i).place(this.elements.get(i), this.x, top, w);
            top += this.positioners.get(i).cellHeight(this.elements.get(i));
        }
        this.width = w;
        this.height = top - this.y;
    }

    /** Stand-in for DirectionalLayoutWidget.DisplayAxis. */
    public enum class_8668 {
        field_45404
    }
}
