// Stand-in for Minecraft's SimplePositioningWidget (not the real class): holds widgets in a box; moving the box moves them along, refreshPositions puts them at its top left corner.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7843 implements class_8133 {
    private final List<class_8021> elements = new ArrayList<>();
    private final int minWidth;
    private final int minHeight;
    private int x;
    private int y;
    private int width;
    private int height;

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

    /** Moves the held widgets by as much as the box moves. */
    @Override
    public void method_46421(int x) {
        for (class_8021 element : this.elements) {
            element.method_46421(element.method_46426() + x - this.x);
        }
        this.x = x;
    }

    @Override
    public void method_46419(int y) {
        for (class_8021 element : this.elements) {
            element.method_46419(element.method_46427() + y - this.y);
        }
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

    @Override
    public int method_25368() {
        return this.width;
    }

    @Override
    public int method_25364() {
        return this.height;
    }
}
