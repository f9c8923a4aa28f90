// Stand-in for Minecraft's Style (not the real class): the colour a text is shown in; unchangeable, every change gives a new style.
package net.minecraft;

public final class class_2583 {
    /** The style with nothing set. */
    public static final class_2583 field_24360 = new class_2583(null);

    /**
     * Only a colour is kept; the real style also holds bold, italic, font, and click and hover
     * events.
     */
    private final class_124 color;

    private class_2583(class_124 color) {
        this.color = color;
    }

    /** The colour, or null when none is set. */
    public class_124 getColor() {
        return this.color;
    }

    public class_2583 withColor(class_124 color) {
        return new class_2583(color);
    }

    /** This style, with what it leaves unset taken from the parent. */
    public class_2583 withParent(class_2583 parent) {
        return this.color != null ? this : parent;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2583 other && this.color == other.color;
    }

    @Override
    public int hashCode() {
        return this.color == null ? 0 : this.color.hashCode();
    }
}
