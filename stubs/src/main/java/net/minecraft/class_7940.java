// Stand-in for Minecraft's MultilineTextWidget (not the real class): text wrapped to a maximum width and cut to a maximum of rows; its size follows the lines.
package net.minecraft;

import java.util.List;

public class class_7940 extends class_8130 {
    private int maxWidth = Integer.MAX_VALUE;
    private int maxRows = Integer.MAX_VALUE;

    public class_7940(int x, int y, class_2561 message, class_327 textRenderer) {
        super(x, y, 0, 0, message, textRenderer);
    }

    public class_7940 method_48984(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public class_7940 method_48985(int maxRows) {
        this.maxRows = maxRows;
        return this;
    }

    /** The lines shown: wrapped to the maximum width, no more than the maximum of rows. */
    public List<class_5481> lines() {
        List<class_5481> lines = method_48977().method_1728(method_25369(), this.maxWidth);
        return lines.size() > this.maxRows ? lines.subList(0, this.maxRows) : lines;
    }

    @Override
    public int method_25368() {
        int width = 0;
        for (class_5481 line : lines()) {
            width = Math.max(width, method_48977().method_30880(line));
        }
        return width;
    }

    @Override
    public int method_25364() {
        return lines().size() * method_48977().field_2000;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int y = method_46427();
        for (class_5481 line : lines()) {
            // Each line is redrawn as a plain literal made from its string, so the styles of the
            // lines are dropped. The game draws the wrapped lines with their styles kept.
            context.method_51439(method_48977(), class_2561.method_43470(line.getString()), method_46426(), y, method_48979(), true);
            y += method_48977().field_2000;
        }
    }
}
