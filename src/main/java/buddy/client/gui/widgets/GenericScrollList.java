/*
 * Keeps an ordered list of scroll entries and shows those that pass a filter in a column scrolled
 * by a pixel offset, with a scrollbar in the rightmost six pixels and optional drag-and-drop
 * reordering. Each change to the entries or the filter rebuilds the visible subset and clamps the
 * scroll. Rendering positions each visible entry, marks off-screen ones through field_22764 and
 * records the scrollbar geometry, so mouse handling works from the layout of the last drawn frame.
 * A press on an entry whose canStartDrag agrees starts a drag, and the release moves that entry
 * within entries and reports it to dropConsumer.
 */
package buddy.client.gui.widgets;

import buddy.BuddyMod;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_6382;

/**
 * Generic scroll list component that can render any {@link AbstractScrollEntry}.
 *
 * @param <T> The instance of {@link AbstractScrollEntry} that this scroll list can render.
 */
public class GenericScrollList<T extends AbstractScrollEntry<T>> extends class_339 {

    private static final class_2960 BACKGROUND_REDUCED =
            class_2960.method_60655(BuddyMod.MODID, "background/background_generic_reduced");
    private static final class_2960 SCROLL_LIST_BACKGROUND =
            class_2960.method_60655(BuddyMod.MODID, "widget/scroll_list_background");
    private static final class_2960 SCROLLBAR_BACKGROUND =
            class_2960.method_60655(BuddyMod.MODID, "widget/scrollbar_background");

    /**
     * entries holds every entry in its real order, which drops rewrite; usedEntries is the
     * filtered copy that layout, input and getMaxScroll use, and filter() rebuilds it from entries
     * each time.
     */
    private final List<T> entries = new ArrayList<>();
    private final List<T> usedEntries = new ArrayList<>();

    private Predicate<T> filter = e -> true;
    /**
     * Called after a drop with the moved entry and the entry it now sits before, or empty when it
     * was moved to the end.
     */
    private BiConsumer<T, Optional<T>> dropConsumer = (e1, e2) -> {};

    private final int scrollbarWidth = 6;
    private int scroll;
    private boolean clickScrolling;
    /**
     * Distance from the thumb top to the grab point, so a scrollbar drag keeps the thumb under the
     * cursor instead of snapping its top to it.
     */
    private int scrollClickOffset;

    private final boolean allowDragAndDrop;
    private final int scrollAmount;
    /**
     * Entry being dragged, or null; getEntryAt skips it so it cannot be its own drop target.
     */
    private T dragAndDropEntry;

    /**
     * Written by renderScrollbar each frame and read by the mouse handlers; before the first
     * render scrollbarHeight and scrollbarY are still 0.
     */
    private int totalHeight;
    private int scrollbarHeight;
    private int scrollbarY;

    public GenericScrollList(int x, int y, int width, int height, boolean allowDragAndDrop, int scrollAmount) {
        super(x, y, width, height, class_2561.method_43473());
        this.allowDragAndDrop = allowDragAndDrop;
        this.scrollAmount = scrollAmount;
    }

    public void addEntry(T entry) {
        if(entries.add(entry)) {
            entry.setOwningScrollList(this);
            filter();
        }
    }

    public void removeEntry(T entry) {
        if(entries.remove(entry))
            filter();
    }

    public void setFilter(Predicate<T> filter) {
        this.filter = filter;
        filter();
    }

    public void forEach(Consumer<T> function) {
        entries.forEach(function);
        filter();
    }

    public void setDropConsumer(BiConsumer<T, Optional<T>> dropConsumer) {
        this.dropConsumer = dropConsumer;
    }

    private void filter() {
        usedEntries.clear();
        usedEntries.addAll(entries.stream().filter(filter).toList());
        this.recalculateScroll();
    }

    public void recalculateScroll() {
        // For example, 300 pixels of content in a 100-pixel list caps scroll at 200, so a scroll
        // of 250 drops to 200.
        this.scroll = class_3532.method_15340(scroll, 0, getMaxScroll());
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Check clicking on scrollbar
        if(overScrollbar(mouseX, mouseY) && method_25351(button)) {
            // Grabbing the thumb only records the offset; with the thumb top at y 50 and a click
            // at y 62 the offset is 12.
            this.clickScrolling = true;
            this.scrollClickOffset = (int) mouseY - this.scrollbarY;
            return true;
        }

        // Check clicking on scroll area
        if(canScroll() && overScrollArea(mouseX, mouseY) && method_25351(button)) {
            // A click on the track first moves the thumb under the cursor, then behaves as a grab
            // from that new position.
            jumpScrollbar(mouseY);
            this.clickScrolling = true;
            this.scrollClickOffset = (int) mouseY - this.scrollbarY;
            return true;
        }

        // Propagate the mouse click down to the list entries
        if(!clickScrolling) {
            for(T entry : usedEntries) {
                if(entry.field_22764 && entry.method_25402(mouseX, mouseY, button))
                    return true;
            }
        }

        // Drag and drop
        if(allowDragAndDrop && method_25351(button)) {
            // A drag starts only when no entry consumed the press, and the method still returns
            // false afterwards.
            T entry = getEntryAt(mouseX, mouseY);
            if(entry != null && entry.canStartDrag(mouseX, mouseY))
                dragAndDropEntry = entry;
        }

        return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Reset click scrolling
        if(method_25351(button)) {
            // This release is always consumed, so entries never receive releases of buttons that
            // method_25351 accepts.
            this.clickScrolling = false;

            // Drag and drop
            if(dragAndDropEntry != null)
                handleDrop(mouseX, mouseY);

            return true;
        }

        // Propagate the mouse release down to the list entries
        for(T entry : usedEntries) {
            if(entry.field_22764 && entry.method_25406(mouseX, mouseY, button))
                return true;
        }

        return false;
    }

    private void handleDrop(double mouseX, double mouseY) {
        // Dropped over last entry and scrolled to the end
        if(this.scroll == getMaxScroll() && this.mouseOverEnd(mouseX, mouseY)) {
            // Dropping on the mouseOverEnd strip while fully scrolled moves the entry to the end;
            // with the list at y 20, height 100 and a 30-pixel dragged entry, that strip is y 120
            // to 135.
            entries.remove(dragAndDropEntry);
            entries.add(dragAndDropEntry);
            filter();

            dropConsumer.accept(dragAndDropEntry, Optional.empty());
        }
        // Dropped over an actual entry
        else if(method_49606() && !overScrollArea(mouseX, mouseY)) {
            // The target is looked up with getDragOffsetY subtracted from the mouse y, and this
            // case needs the mouse outside the scrollbar column.
            T hoveredEntry = getEntryAt(mouseX, mouseY - dragAndDropEntry.getDragOffsetY());

            if(hoveredEntry != null && hoveredEntry != dragAndDropEntry) {
                entries.remove(dragAndDropEntry);
                // Removing first means indexOf returns the target's position without the dragged
                // entry, so it lands right before the target: dragging A onto C in [A, B, C, D]
                // gives [B, A, C, D].
                entries.add(entries.indexOf(hoveredEntry), dragAndDropEntry);
                filter();

                dropConsumer.accept(dragAndDropEntry, Optional.of(hoveredEntry));
            }
        }

        dragAndDropEntry = null;
    }

    private void jumpScrollbar(double mouseY) {
        // The thumb is centred on the mouse and its top mapped onto the travel: with height 100,
        // thumb 20, a click 50 below the top and max scroll 200, newPos is 40, the ratio 0.5 and
        // scroll 100. scrollbarY is updated at once so the grab offset set afterwards uses the new
        // thumb.
        double travel = this.method_25364() - this.scrollbarHeight;
        double newPos = mouseY - this.method_46427() - (this.scrollbarHeight / 2);
        newPos = class_3532.method_15350(newPos, 0.0, travel);
        double scrollRatio = newPos / travel;
        this.scroll = (int) (scrollRatio * getMaxScroll());
        this.scrollbarY = (int) (method_46427() + ((double) this.scroll / getMaxScroll()) * (method_25364() - scrollbarHeight));
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if(!this.clickScrolling)
            return false;

        double travel = this.method_25364() - this.scrollbarHeight;
        // Same mapping as jumpScrollbar, but the thumb top follows the mouse minus the grab
        // offset; scrollbarY is only refreshed by the next render.
        double newPos = mouseY - this.method_46427() - scrollClickOffset;
        newPos = class_3532.method_15350(newPos, 0.0, travel);
        double scrollRatio = newPos / travel;
        this.scroll = (int) (scrollRatio * getMaxScroll());
        return true;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double deltaX, double deltaY) {
        if(!this.clickScrolling && method_49606() && canScroll()) {
            // Moves scroll against deltaY by scrollAmount pixels per unit and clamps it; with
            // scrollAmount 10 and deltaY 1, a scroll of 5 goes to 0.
            this.scroll = (int) class_3532.method_15350(scroll - (deltaY * getScrollAmount()), 0.0, getMaxScroll());
            super.method_25401(mouseX, mouseY, deltaX, deltaY);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        for(T entry : usedEntries) {
            if(entry.field_22764 && entry.method_25404(keyCode, scanCode, modifiers))
                return true;
        }
        return false;
    }

    @Override
    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        for(T entry : usedEntries) {
            if(entry.field_22764 && entry.method_16803(keyCode, scanCode, modifiers))
                return true;
        }
        return false;
    }

    public boolean clickScrolling() {
        return clickScrolling;
    }

    public boolean draggingEntry() {
        return allowDragAndDrop && dragAndDropEntry != null;
    }

    private boolean canScroll() {
        return this.getMaxScroll() > 0;
    }

    private boolean overScrollArea(double mouseX, double mouseY) {
        int scrollbarX = this.method_46426() + this.getEntryWidth();
        return this.canScroll() && mouseX >= scrollbarX && mouseY >= this.method_46427()
                 && mouseX <= scrollbarX + scrollbarWidth && mouseY <= this.method_46427() + this.method_25364();
    }

    private boolean overScrollbar(double mouseX, double mouseY) {
        int scrollbarX = this.method_46426() + this.getEntryWidth();
        return this.canScroll() && mouseX >= scrollbarX && mouseY >= this.scrollbarY
                && mouseX <= scrollbarX + scrollbarWidth && mouseY <= this.scrollbarY + this.scrollbarHeight;
    }

    private boolean mouseOverEnd(double mouseX, double mouseY) {
        // The strip starts at the list's bottom edge, is as wide as the list and half the dragged
        // entry tall, and only exists while a drag is in progress.
        return dragAndDropEntry != null &&
                mouseX >= this.method_46426() && mouseX <= this.method_46426() + this.method_25368() &&
                mouseY >= this.method_46427() + this.method_25364() &&
                mouseY <= this.method_46427() + this.method_25364() + dragAndDropEntry.method_25364() / 2;
    }

    public int getEntryWidth() {
        return this.method_25368() - scrollbarWidth;
    }

    public int indexOf(T entry) {
        return entries.indexOf(entry);
    }

    private int getMaxScroll() {
        // Recomputed from current entry heights on every call: content height minus list height,
        // or 0 when everything fits.
        int totalHeight = usedEntries.stream()
                .mapToInt(class_339::method_25364)
                .sum();
        return Math.max(0, totalHeight - method_25364());
    }

    private int getScrollAmount() {
        return this.scrollAmount;
    }

    /**
     * Method to get the entry located at the provided coordinates.
     * @param mouseX The X coordinate to poll.
     * @param mouseY The Y coordinate to poll.
     * @return The entry at given coordinates; or {@code null} if there is no entry at the given coordinates.
     */
    private T getEntryAt(double mouseX, double mouseY) {
        if(method_49606()) {
            for(T entry : usedEntries) {
                if(entry.field_22764 && entry != dragAndDropEntry && entry.method_25405(mouseX, mouseY))
                    return entry;
            }
        }
        return null;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        graphics.method_51452();
        RenderSystem.setShaderColor(0.2f, 0.2f, 0.2f, 1.0f);
        graphics.method_52706(class_1921::method_62277, SCROLL_LIST_BACKGROUND,
                 this.method_46426() - 1, this.method_46427() - 1, this.method_25368() + 2, this.method_25364() + 2);
        graphics.method_51452();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        // Entries and drop markers are drawn between method_44379 with the list's rectangle and
        // method_44380; the scrollbar and the dragged copy come after it.
        graphics.method_44379(this.method_46426(), this.method_46427(), this.method_46426() + this.method_25368(),
                this.method_46427() + this.method_25364());

        int yScroll = this.method_46427() - scroll;

        T lastEntry = null;
        for(T entry : usedEntries) {
            int entryHeight = entry.method_25364();
            // An entry is shown when its span touches the list at all; with top 20, scroll 50 and
            // 30-pixel entries, the first sits at y -30 and is hidden, while the second at 0
            // reaches 30 and is shown.
            if(yScroll + entryHeight >= this.method_46427() && yScroll <= this.method_46427() + this.method_25364()) {
                entry.field_22764 = true;
                entry.updatePositioning(this.method_46426(), yScroll, getEntryWidth());

                // The dragged entry's slot draws only its darkened background as a placeholder;
                // the entry itself follows the mouse further down.
                if(entry == dragAndDropEntry) {
                    graphics.method_51452();
                    RenderSystem.setShaderColor(0.4f, 0.4f, 0.4f, 1.0f);
                    entry.renderBackground(graphics, mouseX, mouseY, partialTicks);
                    graphics.method_51452();
                    RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
                }
                else {
                    entry.setElementScissor(this.method_46426(), this.method_46427(),
                            this.method_46426() + this.getEntryWidth(), this.method_46427() + this.method_25364());
                    entry.method_25394(graphics, mouseX, mouseY, partialTicks);
                }

                lastEntry = entry;
                yScroll += entryHeight;
            }
            else {
                // Hidden entries get field_22764 false so input and getEntryAt skip them, while
                // yScroll still advances so later entries keep their offsets.
                entry.field_22764 = false;
                yScroll += entryHeight;
            }
        }

        if(dragAndDropEntry != null && !overScrollArea(mouseX, mouseY)) {
            // A 4-pixel marker shows where the drop would land: at the content's end unless the
            // dragged entry is already the last one drawn, or else at the top of the hovered
            // entry.
            if(this.scroll == getMaxScroll() && this.mouseOverEnd(mouseX, mouseY) && lastEntry != dragAndDropEntry) {
                graphics.method_52706(class_1921::method_62277, SCROLLBAR_BACKGROUND,
                        this.method_46426(), yScroll - 2, this.getEntryWidth(), 4);
            }
            else if(method_49606()) {
                T hoveredEntry = getEntryAt(mouseX, mouseY - dragAndDropEntry.getDragOffsetY());
                // No marker when the dragged entry already sits right before the hovered one,
                // since inserting it there would leave the order unchanged.
                if(hoveredEntry != null && entries.indexOf(dragAndDropEntry) != entries.indexOf(hoveredEntry) - 1) {
                    graphics.method_52706(class_1921::method_62277, SCROLLBAR_BACKGROUND,
                            this.method_46426(), hoveredEntry.method_46427() - 2, this.getEntryWidth(), 4);
                }
            }
        }

        graphics.method_44380();

        this.renderScrollbar(graphics);

        if(dragAndDropEntry != null) {
            // Forced visible because the loop may have hidden it while scrolled out; it is then
            // drawn unclipped at half alpha, at the mouse plus its drag offsets.
            dragAndDropEntry.field_22764 = true;
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            graphics.method_51452();
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 0.5f);
            dragAndDropEntry.updatePositioning(mouseX + dragAndDropEntry.getDragOffsetX(),
                    mouseY + dragAndDropEntry.getDragOffsetY(), this.getEntryWidth());
            dragAndDropEntry.method_25394(graphics, mouseX, mouseY, partialTicks);
            graphics.method_51452();
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.disableBlend();
        }
    }

    private void renderScrollbar(class_332 graphics) {
        this.totalHeight = usedEntries.stream()
                .mapToInt(class_339::method_25364)
                .sum();
        int scrollbarX = this.method_46426() + this.getEntryWidth();

        graphics.method_51452();
        RenderSystem.setShaderColor(0.0f, 0.0f, 0.0f, 1.0f);
        graphics.method_52706(class_1921::method_62277, SCROLLBAR_BACKGROUND,
                scrollbarX, this.method_46427(), scrollbarWidth, this.method_25364());
        graphics.method_51452();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        this.scrollbarHeight = this.method_25364();
        this.scrollbarY = this.method_46427();
        if(canScroll()) {
            // Thumb height scales with the visible share, at least 20: a 100-pixel list with 400
            // pixels of content gives 25, and with 1000 it gives 20.
            this.scrollbarHeight = Math.max(20, (int) ((double) this.method_25364() * this.method_25364() / totalHeight));
            // With scroll 150 of max 300 and a 25-pixel thumb, the thumb top sits 0.5 × 75 = 37
            // pixels below the list top.
            this.scrollbarY = (int)(method_46427() + ((double) this.scroll / getMaxScroll()) * (method_25364() - scrollbarHeight));
        }

        graphics.method_52706(class_1921::method_62277, BACKGROUND_REDUCED,
                scrollbarX, this.scrollbarY, scrollbarWidth, this.scrollbarHeight);
    }

    @Override
    protected void method_47399(class_6382 narrationOutput) {
    }

}
