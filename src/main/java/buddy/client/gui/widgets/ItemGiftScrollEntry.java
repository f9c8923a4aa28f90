/*
 * Shows one selection button per item stack in a grid centred in the entry, and keeps the selected
 * stacks in selection order, capped at maxSelections by deselecting the oldest. requirementMet
 * tracks whether anything is selected, and the two runnables fire only when that changes, so they
 * must be set through setRequirementsListeners before the first selection change, which calls them
 * directly. init sets the height through method_53533, which reclamps the owning list, so it needs
 * the entry added to a list first.
 */
package buddy.client.gui.widgets;

import buddy.BuddyMod;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_7919;

public class ItemGiftScrollEntry extends AbstractScrollEntry<ItemGiftScrollEntry> {

    private static final class_2960 BACKGROUND_REDUCED =
            class_2960.method_60655(BuddyMod.MODID, "background/background_generic_reduced");

    private static final int PADDING = 4;
    private static final int ROW_HEIGHT = 20;
    private static final int COLUMN_WIDTH = 20;

    private final int rows;
    private final int columns;
    private final int widgetHeight;
    private final int columnStartX;

    private final List<Pair<SelectionButton, class_1799>> selectedItems = new LinkedList<>();

    private Runnable onRequirementMet;
    private Runnable onRequirementNotMet;
    private boolean requirementMet;

    public ItemGiftScrollEntry(int width, int height, int maxSelections, List<class_1799> items) {
        super(width, height, class_2561.method_43473(), BACKGROUND_REDUCED);

        int usableWidth = width - PADDING * 2;
        // Columns fit the width minus 4-pixel margins, each 20 wide with 4 between, at least 1:
        // width 200 leaves 192, and (192 + 4) / 24 gives 8 columns.
        this.columns = Math.max(1, (usableWidth + PADDING) / (COLUMN_WIDTH + PADDING));
        this.rows = class_3532.method_38788(items.size(), columns);
        // Two rows give 2 × 20 + 4 + 8 = 52 pixels.
        this.widgetHeight = rows * ROW_HEIGHT + (rows - 1) * PADDING + PADDING * 2; // 4 margin on top and on bottom
        int contentWidth = columns * COLUMN_WIDTH + (columns - 1) * PADDING;
        // Eight columns span 8 × 20 + 7 × 4 = 188, so in a 200-wide entry the grid starts at x 6.
        this.columnStartX = (width - contentWidth) / 2;

        for(int i = 0; i < items.size(); i++) {
            int row = i / columns;
            int column = i % columns;
            class_1799 item = items.get(i);
            SelectionButton button = new SelectionButton(0, 0, COLUMN_WIDTH, ROW_HEIGHT,
                            item.method_7932() == class_1814.field_8907 ? 16771157 :
                            item.method_7932() == class_1814.field_8904 ? 9581311 :
                                    16777215
                    );
            button.setIcon(item)
                    .setHoverTooltip(itemTooltip(item))
                    .setSelectionChangeListener(selected -> {
                        // Deselection removes this button's pair, matched by identity.
                        if(!selected) {
                            int index = -1;
                            for(Pair<SelectionButton, class_1799> pair : selectedItems) {
                                if(pair.getFirst() == button) {
                                    index = selectedItems.indexOf(pair);
                                    break;
                                }
                            }
                            if(index >= 0)
                                selectedItems.remove(index);
                        }
                        else {
                            selectedItems.add(Pair.of(button, item));

                            // Over the cap, the oldest pair is removed before its button is
                            // toggled, so if that toggle reports back through its own listener the
                            // lookup finds nothing left to remove; with a cap of 1, picking B
                            // after A leaves only B.
                            if(selectedItems.size() > maxSelections) {
                                SelectionButton otherButton = selectedItems.remove(0).getFirst();
                                otherButton.switchSelection();
                            }
                        }

                        // requirementMet keeps each runnable from firing again until the selection
                        // crosses between empty and non-empty.
                        if(selectedItems.size() > 0 && !requirementMet) {
                            onRequirementMet.run();
                            requirementMet = true;
                        }
                        else if(selectedItems.size() == 0 && requirementMet) {
                            onRequirementNotMet.run();
                            requirementMet = false;
                        }
                    });
            // The grid step of 24 is COLUMN_WIDTH or ROW_HEIGHT plus PADDING.
            this.addChild(button, columnStartX + (column * 24), PADDING + (row * 24), true);
        }
    }

    public void init() {
        this.method_53533(widgetHeight);
    }

    public ItemGiftScrollEntry setRequirementsListeners(Runnable onRequirementMet, Runnable onRequirementNotMet) {
        this.onRequirementMet = onRequirementMet;
        this.onRequirementNotMet = onRequirementNotMet;
        return this;
    }

    /**
     * Stacks come back oldest selection first.
     */
    public List<class_1799> getSelectedItems() {
        List<class_1799> selected = new ArrayList<>();
        for(Pair<SelectionButton, class_1799> pair : selectedItems) {
            selected.add(pair.getSecond());
        }
        return selected;
    }

    @Override
    public String getSearchIdentifier() {
        return "";
    }

    /**
     * The lines from class_437.method_25408 for this stack are joined with newlines into one text.
     */
    private class_7919 itemTooltip(class_1799 item) {
        List<class_2561> lines = class_437.method_25408(class_310.method_1551(), item);
        class_5250 tooltipText = class_2561.method_43473();

        for(int j = 0; j < lines.size(); j++) {
            tooltipText.method_10852(lines.get(j));
            if(j + 1 < lines.size())
                tooltipText.method_27693("\n");
        }

        return class_7919.method_47407(tooltipText);
    }

}
