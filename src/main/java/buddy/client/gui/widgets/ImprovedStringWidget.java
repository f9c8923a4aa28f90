package buddy.client.gui.widgets;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_7842;
import net.minecraft.class_8130;

public class ImprovedStringWidget extends class_7842 {

    private float alignX = 1.0f;
    private boolean scrolling;
    private int scrollWidth;
    private boolean shadow;

    public ImprovedStringWidget(int x, int y, class_2561 text, class_327 font, int color) {
        super(x, y, font.method_30880(text.method_30937()), 9, text, font);
        this.method_46438(color);
    }

    /**
     * Set the text horizontal alignment. {@code 0.0f} for left aligned, {@code 0.5f} for centered, {@code 1.0f} for
     * right aligned.
     *
     * @param value the new horizontal alignment value.
     * @return an instance of this {@link ImprovedStringWidget} for chained calls.
     */
    public ImprovedStringWidget align(float value) {
        this.alignX = value;
        return this;
    }

    /**
     * Sets the text horizontal alignment to left aligned.
     */
    public class_7842 method_48596() {
        return this.align(0.0f);
    }

    /**
     * Sets the text horizontal alignment to centered.
     */
    public class_7842 method_48597() {
        return this.align(0.5f);
    }

    /**
     * Sets the text horizontal alignment to right aligned.
     */
    public class_7842 method_48599() {
        return this.align(1.0f);
    }

    /**
     * Sets the text scrolling for texts longer than given {@code width}.
     */
    public ImprovedStringWidget setScrolling(int width) {
        this.scrolling = true;
        this.scrollWidth = Math.max(width, 0);
        return this;
    }

    /**
     * Sets whether the text should have a drop shadow.
     */
    public ImprovedStringWidget setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        class_2561 text = this.method_25369();
        class_327 font = this.method_48977();
        // The text is offset by alignX times the free space. Example: width 100, text width 60 and
        // alignX 0.5 place the text 20 from the left.
        int x = this.method_46426() + Math.round(this.alignX * (this.method_25368() -
                font.method_30880(text.method_30937())));
        if(scrolling)
            this.renderScrollingString(graphics, font, text, x, this.method_46427(), x + this.scrollWidth,
                    this.method_46427() + this.method_25364(), this.method_48979());
        else
            graphics.method_51439(font, text, x, this.method_46427(), this.method_48979(), this.shadow);
    }

    /**
     * Text that fits is drawn unclipped and does not move. Longer text is clipped to the box and
     * scrolled.
     */
    protected void renderScrollingString(class_332 graphics, class_327 font, class_2561 text, int startX, int startY,
                                         int endX, int endY, int color) {
        int textWidth = font.method_30880(text.method_30937());
        int width = endX - startX;
        if(textWidth > width) {
            int missingWidth = textWidth - width;
            double time = class_156.method_658() / 1000.0;
            // sin·cos equals half of sin(πt/4), so the factor swings between 0 and 1 once every 8
            // units of the time value. Example: text 150 wide in a box 100 wide leaves 50 to
            // reveal.
            double scrollFactor = Math.sin(Math.PI * time / 8.0) * Math.cos(Math.PI * time / 8.0) + 0.5;
            double scroll = class_3532.method_16436(scrollFactor, 0.0, missingWidth);
            graphics.method_44379(startX, startY, endX, endY);
            graphics.method_51439(font, text, startX - (int)scroll, this.method_46427(), color, this.shadow);
            graphics.method_44380();
        } else {
            graphics.method_51439(font, text, startX, this.method_46427(), color, this.shadow);
        }
    }

    /**
     * Sets the text color.
     *
     * @param color the integer value of the text color.
     * @return an instance of this {@link ImprovedStringWidget} for chained calls.
     */
    public class_8130 method_48978(int color) {
        return super.method_46438(color);
    }

}
