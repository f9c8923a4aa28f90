/*
 * Runs a packet's client-side handling against the current client level and local player. The
 * packet is dropped silently when either one is missing, such as before a world is joined.
 */
package buddy.neoforge;

import buddy.platform_api.registry.ModPacketRegistry;

import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NeoForgeClientPacketHandler {

    public static <T extends ModPacketRegistry.ModPacket> void handle(BiConsumer<Level, Player> handler) {
        final Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level != null && minecraft.player != null) {
            handler.accept(minecraft.level, minecraft.player);
        }
    }

    private NeoForgeClientPacketHandler() {}
}
