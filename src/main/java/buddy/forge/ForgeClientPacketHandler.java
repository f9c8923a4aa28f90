/*
 * Runs a received packet's handler against the client's current level and player.
 */
package buddy.forge;

import buddy.platform_api.registry.ModPacketRegistry;

import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ForgeClientPacketHandler {

    public static <T extends ModPacketRegistry.ModPacket> void handle(BiConsumer<Level, Player> packetFunction) {
        Minecraft mc = Minecraft.getInstance();
        // Packets that arrive while no world is loaded are dropped silently, since the handler
        // needs both objects.
        if (mc.level != null && mc.player != null) {
            packetFunction.accept(mc.level, mc.player);
        }
    }

    private ForgeClientPacketHandler() {}

}
