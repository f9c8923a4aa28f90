// Stand-in for Fabric API's ClientPlayNetworking (not the real class): client-side receivers, and sending to the server of this process.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    /** Encodes the payload, and the server decodes it and receives it from this client's player there. */
    public static void send(class_8710 payload) {
        // Fabric API writes the packet to the connection; here it goes straight to
        // ServerPlayNetworking.receive in this process.
        ServerPlayNetworking.receive(PayloadTypeRegistry.toServer(payload), StandInLauncher.current().player);
    }

    /** Called as the client receives a payload: handled on the client's thread (see class_310.execute); dropped where no client player plays (a dedicated server). */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        if (FabricLoader.getInstance().getEnvironmentType() != EnvType.CLIENT) {
            return;
        }
        class_746 player = class_310.method_1551().field_1724;
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (player != null && handler != null) {
            class_310.method_1551().execute(() -> handler.receive(payload, () -> player));
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Offers only the player; Fabric API's context also gives the client and a response sender.
     */
    @FunctionalInterface
    public interface Context {
        class_746 player();
    }
}
