/*
 * Keeps a static reference to the running server, set when the server is starting and reset to
 * null once it has stopped. It stays null until register has been called and a server starts.
 */
package buddy.fabric;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;

public class FabricServerProvider {
    public static MinecraftServer server = null;

    public static void register() {
        ServerLifecycleEvents.SERVER_STARTING.register(s -> {
            server = s;
        });
        ServerLifecycleEvents.SERVER_STOPPED.register(s -> {
            server = null;
        });
    }
}
