/*
 * Wraps Fabric's client networking: it registers a global receiver that passes each incoming
 * packet its player's level and player, and it sends packets to the server.
 */
package buddy.fabric;

import buddy.platform_api.registry.ModPacketRegistry;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_8710;

public class FabricClientAccess {
    public static <T extends ModPacketRegistry.ModPacket> void registerPacketHandler(class_8710.class_9154<T> packetType) {
        ClientPlayNetworking.registerGlobalReceiver(packetType, (packet, ctx) -> {
            packet.handle(ctx.player().method_37908(), ctx.player());
        });
    }

    public static <T extends ModPacketRegistry.ModPacket> void sendToServer(T message) {
        ClientPlayNetworking.send(message);
    }
}
