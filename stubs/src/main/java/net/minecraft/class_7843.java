// Stand-in for Minecraft's SimplePositioningWidget (not the real class): holds widgets in a box; moving the box moves them along, refreshPositions puts them at its top left corner.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7843 extends WrapperWidget {
    private final List<class_8021> elements = new ArrayList<>();
    private final int minWidth;
    private final int minHeight;

    public class_7843(int width, int height) {
        this.minWidth = width;
        this.minHeight = height;
        this.width = width;
        this.height = height;
    }

    public <T extends class_8021> T method_46441(T widget) {
        this.elements.add(widget);
        return widget;
    }

    @Override
    public void forEachElement(Consumer<class_8021> consumer) {
        this.elements.forEach(consumer);
    }

    @Override
    public void method_48222() {
        int w = this.minWidth;
        int h = this.minHeight;
        for (class_8021 element : this.elements) {
            if (element instanceof class_8133 layout) {
                layout.method_48222();
            }
            element.method_48229(this.x, this.y);
            w = Math.max(w, element.method_25368());
            h = Math.max(h, element.method_25364());
        }
        this.width = w;
        this.height = h;
    }
}
