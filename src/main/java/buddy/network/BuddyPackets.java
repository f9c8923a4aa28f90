/*
 * Registers the four buddy packets with ModPacketRegistry, pairing each class with its TYPE id and
 * CODEC.
 */
package buddy.network;

import buddy.platform_api.registry.ModPacketRegistry;

public class BuddyPackets {
    /**
     * Direction matters: the ability sync is the only server-to-client packet and is the reply
     * sent by ServerboundRequestBuddyAbilitySyncPacket; the gift, placeholder removal and sync
     * request travel client to server.
     */
    public static void register(){
        ModPacketRegistry.registerServerToClientPacket(ClientboundSyncBuddyAbilityPacket.class, ClientboundSyncBuddyAbilityPacket.TYPE, ClientboundSyncBuddyAbilityPacket.CODEC);
        ModPacketRegistry.registerClientToServerPacket(ServerboundItemGiftPacket.class, ServerboundItemGiftPacket.TYPE, ServerboundItemGiftPacket.CODEC);
        ModPacketRegistry.registerClientToServerPacket(ServerboundRemovePlaceholderPacket.class, ServerboundRemovePlaceholderPacket.TYPE, ServerboundRemovePlaceholderPacket.CODEC);
        ModPacketRegistry.registerClientToServerPacket(ServerboundRequestBuddyAbilitySyncPacket.class, ServerboundRequestBuddyAbilitySyncPacket.TYPE, ServerboundRequestBuddyAbilitySyncPacket.CODEC);
    }
}
