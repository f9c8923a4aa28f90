/*
 * Client-to-server request to remove a placeholder entity by id and receive a buddy gift item in
 * return. The handler looks the id up in the player's own level, and only a BuddyPlaceholder
 * passing method_6171 for this player is removed; any other id is ignored without reply.
 */
package buddy.network;

import buddy.BuddyMod;
import buddy.entity.BuddyPlaceholder;
import buddy.init.BuddyItems;
import buddy.platform_api.registry.ModPacketRegistry;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ServerboundRemovePlaceholderPacket(int entityId) implements ModPacketRegistry.ModPacket {

    public static final class_8710.class_9154<ServerboundRemovePlaceholderPacket> TYPE = new class_8710.class_9154(class_2960.method_60655(BuddyMod.MODID, "serverbound_remove_placeholder"));
    public static final class_9139<class_9129, ServerboundRemovePlaceholderPacket> CODEC = class_9139.method_56434(
            class_9135.field_49675, ServerboundRemovePlaceholderPacket::entityId,
            ServerboundRemovePlaceholderPacket::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    @Override
    public void handle(class_1937 level, class_1657 player) {
        class_1297 entity = player.method_37908().method_8469(entityId);
        // The instanceof guard rejects ids of ordinary entities, so only placeholders can be
        // removed through this packet.
        if(entity instanceof BuddyPlaceholder placeholder && placeholder.method_6171(player)) {
            placeholder.method_31472();
            //what does not fit in the inventory is dropped at the player
            class_1799 gift = BuddyItems.BUDDY_GIFT.get().method_7854();
            if (!player.method_7270(gift)) player.method_7328(gift, false);
        }

    }
}
