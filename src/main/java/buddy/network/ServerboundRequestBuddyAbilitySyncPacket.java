/*
 * Client-to-server request for a buddy's current ability; the server answers by broadcasting a
 * ClientboundSyncBuddyAbilityPacket carrying the ability's name and the same entity id.
 */
package buddy.network;

import buddy.BuddyMod;
import buddy.entity.BuddyTemplate;
import buddy.platform_api.registry.ModPacketRegistry;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ServerboundRequestBuddyAbilitySyncPacket(int entityId) implements ModPacketRegistry.ModPacket {

    public static final class_8710.class_9154<ServerboundRequestBuddyAbilitySyncPacket> TYPE = new class_8710.class_9154(class_2960.method_60655(BuddyMod.MODID, "serverbound_request_buddy_ability_sync"));
    public static final class_9139<class_9129, ServerboundRequestBuddyAbilitySyncPacket> CODEC = class_9139.method_56434(
            class_9135.field_49675, ServerboundRequestBuddyAbilitySyncPacket::entityId,
            ServerboundRequestBuddyAbilitySyncPacket::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    @Override
    public void handle(class_1937 level, class_1657 player) {
        class_1297 entity = level.method_8469(entityId);
        if(entity instanceof BuddyTemplate buddy) {
            // The reply goes to every client rather than only the requester, so every client that
            // resolves the id updates that buddy; ids that are not a BuddyTemplate get no reply at
            // all.
            ModPacketRegistry.sendToAllClients(new ClientboundSyncBuddyAbilityPacket(buddy.getAbility().getName(), entityId));
        }

    }
}
