/*
 * Registers server-to-client payloads and sends client-to-server packets, guarding each
 * client-only call behind BuddyMod.DIST.
 */
package buddy.fabric;

import buddy.BuddyMod;
import buddy.platform_api.registry.ModPacketRegistry;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class FabricClientPacketHandler {
    public static <T extends ModPacketRegistry.ModPacket> void registerServerToClientPacket(class_8710.class_9154<T> type, class_9139<class_9129, T> codec) {
        // The payload type and codec are registered on every distribution, but the receiver is
        // registered only on the client, where FabricClientAccess is used.
        PayloadTypeRegistry.playS2C().register(type, codec);
        if (BuddyMod.DIST.isClient()) {
            FabricClientAccess.registerPacketHandler(type);
        }
    }

    public static <T extends ModPacketRegistry.ModPacket> void sendToServer(T msg) {
        // On a server distribution this call does nothing.
        if (BuddyMod.DIST.isClient()) {
            FabricClientAccess.sendToServer(msg);
        }
    }
}
