// Stand-in for Minecraft's MinecraftServer (not the real class): its world and the players on it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    private final class_3218 world;
    private final List<class_3222> players = new ArrayList<>();

    public MinecraftServer(class_3218 world) {
        this.world = world;
    }

    public class_3218 getOverworld() {
        return this.world;
    }

    public List<class_3222> getPlayers() {
        return this.players;
    }
}
