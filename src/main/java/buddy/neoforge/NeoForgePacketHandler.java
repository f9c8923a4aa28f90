/*
 * Connects the shared packet registry to NeoForge networking in two phases. First, register(),
 * called from the mod constructor, collects packet registrations into two static lists and
 * supplies NeoForge senders for one player, all players and the server. Later, when
 * RegisterPayloadHandlersEvent fires on the mod bus, register(event) declares every collected
 * packet on the buddy_mod registrar. Packets collected after that event are not declared.
 */
package buddy.neoforge;

import buddy.platform_api.registry.ModPacketRegistry;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class NeoForgePacketHandler {
    /**
     * Version string of the payload channel; both sides are expected to use the same value.
     */
    private final static String VERSION = "1";

    private static final List<ModPacketRegistry.PacketRegistration<?>> serverToClientPackets = new ArrayList<>();
    private static final List<ModPacketRegistry.PacketRegistration<?>> clientToServerPackets = new ArrayList<>();

    public static void register() {
        ModPacketRegistry.registerPacketsToPlatform(
            (reg) -> serverToClientPackets.add(reg),
            (reg) -> clientToServerPackets.add(reg),
            (packet, player) -> PacketDistributor.sendToPlayer(player, packet),
            (packet) -> PacketDistributor.sendToAllPlayers(packet),
            PacketDistributor::sendToServer
        );
    }

    @SubscribeEvent
    public static <T extends ModPacketRegistry.ModPacket> void register(final RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registry = event.registrar("buddy_mod").versioned(VERSION);

        for (ModPacketRegistry.PacketRegistration<?> clientToServerPacket : clientToServerPackets) {
            registerClientToServerPacket(registry, clientToServerPacket);
        }
        for (ModPacketRegistry.PacketRegistration<?> serverToClientPacket : serverToClientPackets) {
            registerServerToClientPacket(registry, serverToClientPacket);
        }
    }

    private static <T extends ModPacketRegistry.ModPacket> void registerClientToServerPacket(PayloadRegistrar registry, ModPacketRegistry.PacketRegistration<T> registration) {
        // On the server, the context player is the sender, so the packet acts on that player and
        // that player's level.
        registry.playToServer(
            registration.packetType(),
            registration.codec(),
            (packet, ctx) -> packet.handle(ctx.player().level(), ctx.player())
        );
    }

    private static <T extends ModPacketRegistry.ModPacket> void registerServerToClientPacket(PayloadRegistrar registry, ModPacketRegistry.PacketRegistration<T> registration) {
        // On the client, the context player is the local player.
        registry.playToClient(
            registration.packetType(),
            registration.codec(),
            (packet, ctx) -> packet.handle(ctx.player().level(), ctx.player())
        );
    }

    private NeoForgePacketHandler() {}

}
