/*
 * Checks that once the config, the pack generators and the pack finders are set up for a client, a
 * newly made pack repository offers the data pack and the resource pack, each rooted in its own
 * folder under buddy_mod in the game folder. offeredPacks runs in a fresh StandInClassLoader.
 * ModPackFinders.register runs before the repository is made, because the test expects a
 * repository made afterwards to offer the packs, and method_14445 runs before the ids and roots
 * are read.
 */
package buddy.init.event;

import buddy.config.BuddyConfig;
import buddy.pack.BuddyPackGenerators;
import buddy.platform_api.util.Distribution;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInClassLoader;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_3283;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class ModPackFindersTest {

    @Test
    void generatedPacksReachAPackRepositoryTheGameMakes(@TempDir Path gameDir) throws Exception {
        // Set as a system property before the launch, so the generators have a list address to
        // read; the assertion depends only on the pack folders, not on any downloaded content.
        System.setProperty("buddy_mod.buddies_url", "http://127.0.0.1:9/data/buddies.json");
        Object offered = new StandInClassLoader().loadClass(ModPackFindersTest.class.getName())
                .getMethod("offeredPacks", Path.class).invoke(null, gameDir);
        Path packs = gameDir.resolve("buddy_mod");
        assertEquals(Map.of("buddy_mod_data", packs.resolve("Buddy Mod Data"), "buddy_mod_resources", packs.resolve("Buddy Mod Resources")), offered);
    }

    /** Runs inside the launcher's class loader: each pack a new repository offers, with the folder it reads. */
    public static Map<String, Path> offeredPacks(Path gameDir) throws Exception {
        StandInLauncher.launch(EnvType.CLIENT, gameDir);
        Path configDir = gameDir.resolve("buddy_mod");
        // The config and the generators get the same buddy_mod folder, which is where both
        // expected pack roots lie.
        BuddyConfig.register(configDir, Distribution.CLIENT);
        BuddyPackGenerators.init(configDir, Distribution.CLIENT);
        ModPackFinders.register();

        class_3283 repository = new class_3283();
        repository.method_14445();
        Map<String, Path> offered = new HashMap<>();
        // Maps each offered id to the root of the pack that method_14449 returns for it, so any
        // extra pack makes the map unequal to the expected two.
        repository.method_29206().forEach(id -> offered.put(id, repository.method_14449(id).root()));
        return offered;
    }
}
