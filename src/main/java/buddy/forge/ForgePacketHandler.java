/*
 * Builds the mod's single network channel and registers every common packet on it in its
 * direction. It gives the common packet registry functions for registering packets and for sending
 * to one player, to all players, or to the server. Incoming messages are decoded with the packet's
 * own stream codec and handled on the main thread. Server-bound messages are handled with the
 * sending player, and client-bound ones with the client's level and player.
 */
package buddy.forge;

import buddy.platform_api.registry.ModPacketRegistry;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class ForgePacketHandler {

    private static final int VERSION = 1;
    /**
     * Both sides must report protocol version 1 exactly; a peer with any other version fails the
     * version test.
     */
    public static final SimpleChannel CHANNEL = ChannelBuilder.named(
        ResourceLocation.fromNamespaceAndPath("buddy_mod", "main"))
        .networkProtocolVersion(VERSION)
        .acceptedVersions(Channel.VersionTest.exact(VERSION))
        .simpleChannel();

    public static void register() {
        // One counter is shared by both directions, so every message gets a distinct discriminator
        // in registration order, for example 0, 1, 2 for three packets. Client and server must
        // register in the same order for the ids to line up.
        AtomicInteger index = new AtomicInteger();

        ModPacketRegistry.registerPacketsToPlatform(
        packet -> registerServerToClientPacket(packet.classType(), packet.packetType(), packet.codec(), index.getAndIncrement(), NetworkDirection.PLAY_TO_CLIENT),
        packet -> registerClientToServerPacket(packet.classType(), packet.packetType(), packet.codec(), index.getAndIncrement(), NetworkDirection.PLAY_TO_SERVER),
        ((packet, player) -> CHANNEL.send(packet, PacketDistributor.PLAYER.with(player))),
        packet -> CHANNEL.send(packet, PacketDistributor.ALL.noArg()),
        packet -> CHANNEL.send(packet, PacketDistributor.SERVER.noArg())
        );
    }

    private static <T extends ModPacketRegistry.ModPacket> void registerServerToClientPacket(Class<T> clazz, CustomPacketPayload.Type<T> packetType, StreamCodec<RegistryFriendlyByteBuf, T> codec, int index, NetworkDirection<RegistryFriendlyByteBuf> direction) {
        // The encoder swaps the arguments to match the codec's buffer-then-value order.
        CHANNEL.messageBuilder(clazz, index, direction)
            .encoder((packet, buf) -> codec.encode(buf, packet))
            .decoder(codec::decode)
            .consumerMainThread((packet, ctx) -> {
                ForgeClientPacketHandler.handle(packet::handle);
            })
            .add();
    }

    private static <T extends ModPacketRegistry.ModPacket> void registerClientToServerPacket(Class<T> clazz, CustomPacketPayload.Type<T> packetType, StreamCodec<RegistryFriendlyByteBuf, T> codec, int index, NetworkDirection<RegistryFriendlyByteBuf> direction) {
        CHANNEL.messageBuilder(clazz, index, direction)
            .encoder((packet, buf) -> codec.encode(buf, packet))
            .decoder(codec::decode)
            .consumerMainThread((packet, ctx) -> {
                // The sender is the player whose connection delivered the message, and the handler
                // runs with that player's level.
                ServerPlayer player = ctx.getSender();
                packet.handle(player.level(), player);
            })
            .add();
    }

    private ForgePacketHandler() {}

}
