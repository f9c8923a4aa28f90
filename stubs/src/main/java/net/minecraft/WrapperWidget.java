// Stand-in for Minecraft's WrapperWidget (not the real class; the mod does not name it): a layout's box, which carries the widgets it holds along when it moves.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class WrapperWidget implements class_8133 {
    protected int x;
    protected int y;
    protected int width;
    protected int height;

    /** Moves each held widget (one held twice, once) by as much as the box moves. */
    @Override
    public void method_46421(int x) {
        elements().forEach(element -> element.method_46421(element.method_46426() + x - this.x));
        this.x = x;
    }

    @Override
    public void method_46419(int y) {
        elements().forEach(element -> element.method_46419(element.method_46427() + y - this.y));
        this.y = y;
    }

    private Set<class_8021> elements() {
        Set<class_8021> elements = new LinkedHashSet<>();
        forEachElement(elements::add);
        return elements;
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
