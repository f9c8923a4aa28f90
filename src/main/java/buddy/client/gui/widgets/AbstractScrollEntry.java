/*
 * Base for rows shown by GenericScrollList: a StackedWidget paired with an ImprovedImageWidget
 * background, where each override taking an x, y, width or height value passes it to the
 * background too, keeping both at the same bounds. The background is drawn under the content only
 * while field_22764 is set. The owning list is stored by setOwningScrollList when the entry is
 * added, and is asked to reclamp its scroll whenever the height changes.
 */
package buddy.client.gui.widgets;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;

public abstract class AbstractScrollEntry<T extends AbstractScrollEntry<T>> extends StackedWidget {

    protected final class_339 background;
    /**
     * Null until setOwningScrollList runs, and method_53533 uses it, so the height may only change
     * after the entry is in a list.
     */
    protected GenericScrollList<T> scrollList;

    public AbstractScrollEntry(int width, int height, class_2561 message, class_2960 backgroundImage) {
        super(0, 0, width, height, message);
        background = new ImprovedImageWidget(0, 0, width, height, backgroundImage);
    }

    public void setOwningScrollList(GenericScrollList<T> scrollList) {
        this.scrollList = scrollList;
    }

    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        if(field_22764) {
            this.renderBackground(graphics, mouseX, mouseY, partialTicks);
            super.method_48579(graphics, mouseX, mouseY, partialTicks);
        }
    }

    public void renderBackground(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        background.method_25394(graphics, mouseX, mouseY, partialTicks);
    }

    public void updatePositioning(int x, int y, int width) {
        this.method_46421(x);
        this.method_46419(y);
        this.method_25358(width);
    }

    @Override
    public void method_46421(int x) {
        background.method_46421(x);
        super.method_46421(x);
    }

    @Override
    public void method_46419(int y) {
        background.method_46419(y);
        super.method_46419(y);
    }

    @Override
    public void method_25358(int width) {
        background.method_25358(width);
        super.method_25358(width);
    }

    @Override
    public void method_53533(int height) {
        background.method_53533(height);
        super.method_53533(height);
        scrollList.recalculateScroll();
    }

    /**
     * By default no entry can be dragged; the list reads both offsets to place the dragged copy
     * and to find the drop target.
     */
    public boolean canStartDrag(double mouseX, double mouseY) {
        return false;
    }

    public int getDragOffsetX() {
        return 0;
    }

    public int getDragOffsetY() {
        return 0;
    }

    public abstract String getSearchIdentifier();

}
