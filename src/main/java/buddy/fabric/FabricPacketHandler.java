/*
 * Hands ModPacketRegistry the Fabric-side functions for registering both packet directions and for
 * sending to one player, to all players and to the server. Server-to-client registration and sends
 * to the server go through FabricClientPacketHandler. Client-to-server registration and sends to
 * players use ServerPlayNetworking here.
 */
package buddy.fabric;

import buddy.platform_api.registry.ModPacketRegistry;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class FabricPacketHandler {
    public static void register() {
        ModPacketRegistry.registerPacketsToPlatform(
                (reg) -> {
                    FabricClientPacketHandler.registerServerToClientPacket(reg.packetType(), reg.codec());
                },
                (reg) -> {
                    registerClientToServerPacket(reg.packetType(), reg.codec());
                },
                FabricPacketHandler::sendToClient,
                FabricPacketHandler::sendToAllClients,
                FabricClientPacketHandler::sendToServer
        );
    }

    private static <T extends ModPacketRegistry.ModPacket> void registerClientToServerPacket(class_8710.class_9154<T> type, class_9139<class_9129, T> codec) {
        PayloadTypeRegistry.playC2S().register(type, codec);
        // Incoming client packets are handled with the sending player's level and the player
        // itself.
        ServerPlayNetworking.registerGlobalReceiver(type, (packet, ctx) -> {
            packet.handle(ctx.player().method_37908(), ctx.player());
        });
    }

    private static <T extends ModPacketRegistry.ModPacket> void sendToClient(T message, class_3222 player) {
        ServerPlayNetworking.send(player, message);
    }

    private static <T extends ModPacketRegistry.ModPacket> void sendToAllClients(T message) {
        // This reads the server stored by FabricServerProvider, so it reaches players only while
        // that field is set, between server start and stop.
        for (class_3222 player : PlayerLookup.all(FabricServerProvider.server)) {
            sendToClient(message, player);
        }
    }
}
