// Stand-in for Fabric Loader's FabricLoader (not the real interface): answers the game dir and side the launcher set.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInLauncher;

public interface FabricLoader {
    static FabricLoader getInstance() {
        // Null before a launch, unlike Fabric Loader's always-set instance.
        return StandInLauncher.current();
    }

    Path getGameDir();

    EnvType getEnvironmentType();

    <T> List<T> getEntrypoints(String name, Class<T> type);
}
