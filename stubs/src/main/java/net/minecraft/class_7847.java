// Stand-in for Minecraft's Positioner (not the real class): the margins of a widget in a layout cell and whether it is centred across the cell.
package net.minecraft;

public class class_7847 {
    private int marginX;
    private int marginBottom;
    private boolean centerX;

    private class_7847() {
    }

    public static class_7847 method_46481() {
        return new class_7847();
    }

    public class_7847 method_46477(int marginX) {
        this.marginX = marginX;
        return this;
    }

    public class_7847 method_46475(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    public class_7847 method_46467() {
        this.centerX = true;
        return this;
    }

    /** The width of the cell the element needs, margins included. */
    int cellWidth(class_8021 element) {
        return element.method_25368() + 2 * this.marginX;
    }

    /** The height of the cell the element needs, margins included. */
    int cellHeight(class_8021 element) {
        return element.method_25364() + this.marginBottom;
    }

    /** Puts the element in the cell at x, y of the given width: inside the left margin or centred. */
    void place(class_8021 element, int x, int y, int cellWidth) {
        int free = cellWidth - cellWidth(element);
        element.method_48229(x + this.marginX + (this.centerX ? free / 2 : 0), y);
    }
}
