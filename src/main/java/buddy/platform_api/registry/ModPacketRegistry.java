/*
 * Collects packet registrations in two lists, one per direction, then hands them to a platform
 * layer and stores the send callbacks that layer provides. Mod code calls the register methods
 * first. The platform then calls registerPacketsToPlatform, and after that sendToClient,
 * sendToAllClients and sendToServer forward to the stored callbacks. Each packet is a ModPacket
 * whose handle method receives a level and a player.
 */
package buddy.platform_api.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ModPacketRegistry {

    private static final List<PacketRegistration<?>> serverToClientPackets = new ArrayList<>();
    private static final List<PacketRegistration<?>> clientToServerPackets = new ArrayList<>();

    /**
     * These three senders stay null until registerPacketsToPlatform runs, so any send call before
     * then throws NullPointerException.
     */
    private static BiConsumer<ModPacket, class_3222> serverToClientSender;
    private static Consumer<ModPacket> serverToAllClientsSender;
    private static Consumer<ModPacket> clientToServerSender;

    public static void sendToClient(ModPacket packet, class_3222 target) {
        serverToClientSender.accept(packet, target);
    }

    public static void sendToAllClients(ModPacket packet) {
        serverToAllClientsSender.accept(packet);
    }

    public static void sendToServer(ModPacket packet) {
        clientToServerSender.accept(packet);
    }

    /**
     * This only records the registration. It reaches the platform only if it is added before
     * registerPacketsToPlatform iterates the lists, because later additions are never replayed.
     */
    public static <T extends ModPacket> void registerServerToClientPacket(Class<T> classType, class_8710.class_9154<T> packetType, class_9139<class_9129, T> codec) {
        serverToClientPackets.add(new PacketRegistration<>(classType, packetType, codec));
    }

    public static <T extends ModPacket> void registerClientToServerPacket(Class<T> classType, class_8710.class_9154<T> packetType, class_9139<class_9129, T> codec) {
        clientToServerPackets.add(new PacketRegistration<>(classType, packetType, codec));
    }

    /**
     * Each stored registration is cast, unchecked, to PacketRegistration<T> for the caller's T, so
     * a consumer can rely only on the ModPacket bound. Calling this method again replays every
     * registration a second time and replaces all three senders.
     */
    public static <T extends ModPacket> void registerPacketsToPlatform(Consumer<PacketRegistration<T>> serverToClientConsumer,
                                                                       Consumer<PacketRegistration<T>> clientToServerConsumer,
                                                                       BiConsumer<ModPacket, class_3222> serverToClientSender,
                                                                       Consumer<ModPacket> serverToAllClientsSender,
                                                                       Consumer<ModPacket> clientToServerSender) {
        for (PacketRegistration<?> registration : serverToClientPackets) {
            serverToClientConsumer.accept((PacketRegistration<T>) registration);
        }
        for (PacketRegistration<?> registration : clientToServerPackets) {
            clientToServerConsumer.accept((PacketRegistration<T>) registration);
        }
        // The senders are assigned only after both loops finish. If a consumer throws, the
        // previous senders stay in place, and on the first call those are null.
        ModPacketRegistry.serverToClientSender = serverToClientSender;
        ModPacketRegistry.serverToAllClientsSender = serverToAllClientsSender;
        ModPacketRegistry.clientToServerSender = clientToServerSender;
    }

    public interface ModPacket extends class_8710 {

        void handle(class_1937 level, class_1657 player);

    }

    public record PacketRegistration<T extends ModPacket>(Class<T> classType, class_8710.class_9154<T> packetType,
                                                          class_9139<class_9129, T> codec) {
    }

}
