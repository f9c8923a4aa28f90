/*
 * Shows a 177×167 panel where the player picks entries from the given item list, through a single
 * ItemGiftScrollEntry inside a GenericScrollList. The confirm button starts with field_22763
 * false, and the listeners passed to setRequirementsListeners switch it on and off. Confirming
 * closes the screen and sends ServerboundItemGiftPacket with the calling stack and the entry's
 * selection. Mouse release, scroll and drag go to the scroll list first when it is in the matching
 * state; otherwise they fall back to the default handling.
 */
package buddy.client.gui;

import buddy.BuddyMod;
import buddy.client.gui.widgets.GenericScrollList;
import buddy.client.gui.widgets.ImprovedImageWidget;
import buddy.client.gui.widgets.ImprovedStringWidget;
import buddy.client.gui.widgets.ItemGiftScrollEntry;
import buddy.network.ServerboundItemGiftPacket;
import buddy.platform_api.registry.ModPacketRegistry;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7843;

public class ItemGiftScreen extends class_437 {
    private static final class_2960 BACKGROUND_GENERIC = class_2960.method_60655(BuddyMod.MODID, "background/background_generic");

    private static final int PADDING = 4;
    private static final int WIDTH = 177;
    private static final int HEIGHT = 167;

    /**
     * The stack that opened this screen, sent back with the selection.
     */
    private final class_1799 callingItem;
    private final List<class_1799> items;

    private GenericScrollList<ItemGiftScrollEntry> scrollList;
    /**
     * Set in method_25426; confirmSelection reads the selection from it.
     */
    private ItemGiftScrollEntry giftScrollEntry;

    public ItemGiftScreen(class_2561 title, class_1799 callingItem, List<class_1799> items) {
        super(title);
        this.callingItem = callingItem;
        this.items = items;
    }

    @Override
    protected void method_25426() {
        class_7843 layout = new class_7843(WIDTH, HEIGHT);
        layout.method_46441(new ImprovedImageWidget(0, 0, WIDTH, HEIGHT, BACKGROUND_GENERIC));
        layout.method_48222();

        class_7843 innerLayout = new class_7843(WIDTH, HEIGHT);
        // x 88 is about half of WIDTH (177 / 2 = 88.5).
        innerLayout.method_46441(new ImprovedStringWidget(88, 4, this.field_22785, this.field_22793, 0x404040).method_48597());
        innerLayout.method_46441(new ImprovedStringWidget(PADDING, 14, class_2561.method_43471("buddy_mod.gui.select_one_element"), this.field_22793, 0x404040));

        class_4185 confirmButton = class_4185.method_46430(class_2561.method_43471("buddy_mod.gui.confirm_selection"), button -> confirmSelection()).method_46434(18, 143, 140, 20).method_46431();
        // Off until the first listener given to setRequirementsListeners runs; the second switches
        // it off again.
        confirmButton.field_22763 = false;
        // The list sits at (4, 24), 169 wide and 115 high, so it ends at x 173 and y 139, just
        // above the button at y 143.
        scrollList = new GenericScrollList<>(PADDING, 24, 169, 115, false, 10);
        scrollList.addEntry(this.giftScrollEntry = new ItemGiftScrollEntry(scrollList.getEntryWidth(), scrollList.method_25364(), 1, items)
                .setRequirementsListeners(() -> confirmButton.field_22763 = true, () -> confirmButton.field_22763 = false));
        // init runs only after the listeners are attached, so any listener it fires can already
        // reach confirmButton.
        giftScrollEntry.init();

        innerLayout.method_46441(confirmButton);
        innerLayout.method_46441(scrollList);

        layout.method_46441(innerLayout);
        layout.method_48229((this.field_22789 - layout.method_25368()) / 2, (this.field_22790 - layout.method_25364()) / 2);
        layout.method_48206(child -> this.method_37063((class_339) child));
    }

    private void confirmSelection() {
        this.method_25419();
        ModPacketRegistry.sendToServer(new ServerboundItemGiftPacket(callingItem, giftScrollEntry.getSelectedItems()));
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (scrollList != null) {
            // The release goes to the list only while it is click-scrolling or dragging an entry,
            // so the list can finish that gesture; otherwise the default handling gets it.
            if ((scrollList.clickScrolling() || scrollList.draggingEntry()) && scrollList.method_25406(mouseX, mouseY, button)) {
                return true;
            }
        }

        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double xDelta, double yDelta) {
        // Unlike the other handlers, this one does not check scrollList for null, so it relies on
        // method_25426 having run. Scrolling goes to the list only when method_25405 accepts the
        // pointer position and the list consumes the event.
        if (scrollList.method_25405(mouseX, mouseY)) {
            if (scrollList.method_25401(mouseX, mouseY, xDelta, yDelta)) {
                return true;
            }
        }

        return super.method_25401(mouseX, mouseY, xDelta, yDelta);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Drags reach the list only while it is click-scrolling.
        if (scrollList != null && scrollList.clickScrolling()) {
            if (scrollList.method_25403(mouseX, mouseY, button, dragX, dragY)) {
                return true;
            }
        }

        return super.method_25403(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifier) {
        // The key matched by field_1822 closes the screen without sending a packet.
        if (this.field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) {
            this.method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifier);
    }

    @Override
    public boolean method_25421() {
        // Returns false on every call.
        return false;
    }
}
