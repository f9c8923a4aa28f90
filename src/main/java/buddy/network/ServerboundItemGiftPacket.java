/*
 * Client-to-server request for a gift item chosen from the screen a gift item opens. The handler
 * checks that the player may use the calling item and that exactly one requested stack matches an
 * offer, then consumes one calling item outside creative and spectator mode and gives the stack,
 * dropping it at the player when the inventory is full.
 */
package buddy.network;

import buddy.BuddyMod;
import buddy.init.BuddyItems;
import buddy.init.BuddySpawnEggs;
import buddy.platform_api.registry.ModPacketRegistry;
import buddy.platform_api.registry.ModRegistryContent;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ServerboundItemGiftPacket(class_1799 callingItem, List<class_1799> items) implements ModPacketRegistry.ModPacket {

    public static final class_8710.class_9154<ServerboundItemGiftPacket> TYPE = new class_8710.class_9154(class_2960.method_60655(BuddyMod.MODID, "serverbound_item_gift"));
    public static final class_9139<class_9129, ServerboundItemGiftPacket> CODEC = class_9139.method_56435(
        class_1799.field_48349, ServerboundItemGiftPacket::callingItem,
        class_1799.field_49269, ServerboundItemGiftPacket::items,
        ServerboundItemGiftPacket::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    @Override
    public void handle(class_1937 level, class_1657 player) {
        //check if the player is in creative or spectator mode, or the calling item exists within their inventory
        boolean canGive = player.method_7337() || player.method_7325() || player.method_31548().method_7379(callingItem);
        //the one item chosen must be one of those that the calling item's screen offers, as offered
        List<? extends ModRegistryContent<? extends class_1792>> offered = callingItem.method_7909() == BuddyItems.BUDDY_GIFT.get() ? BuddySpawnEggs.SPAWN_EGGS : callingItem.method_7909() == BuddyItems.ABILITY_GIFT.get() ? BuddyItems.ABILITY_ITEMS : List.of();
        // Each offer's default stack is compared with the single requested stack through
        // class_1799.method_7973; a list of two stacks, or an empty list, is refused by the size
        // test before any comparison.
        boolean offeredItem = items.size() == 1 && offered.stream().anyMatch(gift -> class_1799.method_7973(gift.get().method_7854(), items.get(0)));

        // Both checks run before anything changes, so a refused request neither consumes nor gives
        // items.
        if(!canGive || !offeredItem) return;

        // Creative and spectator players keep the calling item; otherwise one is taken from the
        // main hand, else the off hand, else the inventory slot that method_7395 finds for the
        // calling stack.
        if(!player.method_7337() && !player.method_7325()) {
            //consume one of the calling item
            if (player.method_5998(class_1268.field_5808).method_7909() == callingItem.method_7909())
                player.method_5998(class_1268.field_5808).method_7934(1);
            else if (player.method_5998(class_1268.field_5810).method_7909() == callingItem.method_7909())
                player.method_5998(class_1268.field_5810).method_7934(1);
            else
                player.method_31548().method_5438(player.method_31548().method_7395(callingItem)).method_7934(1);
        }

        // The earlier check leaves exactly one stack in items, so this loop gives a single stack.
        for (class_1799 item : items) {
            //what does not fit in the inventory is dropped at the player
            if (!player.method_7270(item)) player.method_7328(item, false);
        }
    }
}
