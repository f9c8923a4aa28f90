/*
 * Builds a fixed 265×167 panel centered on the screen, holding the background image, the title, a
 * wrapped description and one button. The button closes the screen and then sends
 * ServerboundRemovePlaceholderPacket carrying the entity id given to the constructor.
 */
package buddy.client.gui;

import buddy.BuddyMod;
import buddy.client.gui.widgets.ImprovedImageWidget;
import buddy.client.gui.widgets.ImprovedStringWidget;
import buddy.network.ServerboundRemovePlaceholderPacket;
import buddy.platform_api.registry.ModPacketRegistry;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7843;
import net.minecraft.class_7940;

public class BuddyPlaceholderScreen extends class_437 {
    private static final class_2960 BACKGROUND_GENERIC = class_2960.method_60655(BuddyMod.MODID, "background/background_generic");

    private static final int PADDING = 4;
    private static final int WIDTH = 265;
    private static final int HEIGHT = 167;

    private final int entityId;

    public BuddyPlaceholderScreen(int entityId, class_2561 title) {
        super(title);
        this.entityId = entityId;
    }

    @Override
    protected void method_25426() {
        // Two frame layouts of the same size overlap: the outer one holds the background, and the
        // inner one places the text and the button at fixed offsets on top of it.
        class_7843 layout = new class_7843(WIDTH, HEIGHT);
        layout.method_46441(new ImprovedImageWidget(0, 0, WIDTH, HEIGHT, BACKGROUND_GENERIC));
        layout.method_48222();

        class_7843 innerLayout = new class_7843(WIDTH, HEIGHT);
        // x 132 is about half of WIDTH (265 / 2 = 132.5).
        innerLayout.method_46441(new ImprovedStringWidget(132, 4, this.field_22785, this.field_22793, 0x404040).method_48597());
        innerLayout.method_46441(new class_7940(PADDING, 14, class_2561.method_43471("buddy_mod.gui.placeholder_description"), this.field_22793).method_48984(257).method_48985(15));
        // The button sits at (62, 143), 140 wide and 20 high, so it spans x 62–202, leaving 62 on
        // the left and 63 on the right. Its bottom edge at 163 leaves 4 below, inside HEIGHT 167.
        innerLayout.method_46441(class_4185.method_46430(class_2561.method_43471("buddy_mod.gui.turn_to_gift"), button -> turnToGift()).method_46434(62, 143, 140, 20).method_46431());

        layout.method_46441(innerLayout);
        // Centers the panel with integer division; for example, a 427-wide screen gives x = (427 -
        // 265) / 2 = 81.
        layout.method_48229((this.field_22789 - layout.method_25368()) / 2, (this.field_22790 - layout.method_25364()) / 2);
        // Every child is cast to class_339 as it is registered, so each widget placed in these
        // layouts must be one.
        layout.method_48206(child -> this.method_37063((class_339) child));
    }

    private void turnToGift() {
        // The screen closes before the packet is sent, and the id is passed on as given to the
        // constructor, with no check here.
        this.method_25419();
        ModPacketRegistry.sendToServer(new ServerboundRemovePlaceholderPacket(entityId));
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifier) {
        // When the pressed key is field_1822's, the screen closes and the key is consumed;
        // otherwise it goes to the default handling.
        if (this.field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) {
            this.method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifier);
    }
}
