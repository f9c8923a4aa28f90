// Stand-in for Minecraft's ThreePartsLayoutWidget (not the real class): splits its screen into a header, a body and a footer and centres each part's widgets in its band.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_8132 implements class_8133 {
    private final class_437 screen;
    private final int headerHeight;
    private final int footerHeight;
    private final List<class_8021> header = new ArrayList<>();
    private final List<class_8021> body = new ArrayList<>();
    private final List<class_8021> footer = new ArrayList<>();

    public class_8132(class_437 screen, int headerHeight, int footerHeight) {
        this.screen = screen;
        this.headerHeight = headerHeight;
        this.footerHeight = footerHeight;
    }

    public <T extends class_8021> T method_48992(T widget) {
        this.header.add(widget);
        return widget;
    }

    public <T extends class_8021> T method_48999(T widget) {
        this.body.add(widget);
        return widget;
    }

    public <T extends class_8021> T method_48996(T widget) {
        this.footer.add(widget);
        return widget;
    }

    @Override
    public void forEachElement(Consumer<class_8021> consumer) {
        this.header.forEach(consumer);
        this.body.forEach(consumer);
        this.footer.forEach(consumer);
    }

    /** Sizes itself to the screen, then centres each part in its band. */
    @Override
    public void method_48222() {
        int bodyBottom = method_25364() - this.footerHeight;
        center(this.header, 0, this.headerHeight);
        center(this.body, this.headerHeight, bodyBottom);
        center(this.footer, bodyBottom, method_25364());
    }

    private void center(List<class_8021> elements, int top, int bottom) {
        for (class_8021 element : elements) {
            if (element instanceof class_8133 layout) {
                layout.method_48222();
            }
            element.method_48229((method_25368() - element.method_25368()) / 2, top + (bottom - top - element.method_25364()) / 2);
        }
    }

    /** The layout fills its screen: it does not move. */
    @Override
    public void method_46421(int x) {
    }

    @Override
    public void method_46419(int y) {
    }

    @Override
    public int method_46426() {
        return 0;
    }

    @Override
    public int method_46427() {
        return 0;
    }

    @Override
    public int method_25368() {
        return this.screen.field_22789;
    }

    @Override
    public int method_25364() {
        return this.screen.field_22790;
    }
}
