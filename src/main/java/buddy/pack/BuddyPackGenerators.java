/*
 * Builds the mod's two generated packs in one folder at startup: a data pack always, and a
 * resource pack only on the client side. Each pack's manager writes its metadata when it is
 * constructed. It then runs its one-off generators straight away and keeps its reloadable
 * generators for later reload calls.
 */
package buddy.pack;

import buddy.pack.content_generators.BuddyDataFileGenerator;
import buddy.pack.content_generators.BuddyDataGenerator;
import buddy.pack.content_generators.BuddyPlayerTextureGenerator;
import buddy.pack.content_generators.BuddySpawnEggModelsGenerator;
import buddy.platform_api.util.Distribution;

import java.net.http.HttpClient;
import java.nio.file.Path;

import net.minecraft.class_2561;

public class BuddyPackGenerators {

    private final static int resourcePackFormat = 15;
    private final static int dataPackFormat = 15;

    private static final HttpClient downloaderClient = HttpClient.newHttpClient(); // Reuse client/connection for all downloads

    /**
     * Both fields stay null until init runs, and the resource pack field stays null when the side
     * is not a client.
     */
    public static PackGenerationManager BUDDY_DATA_PACK_GENERATOR;
    public static PackGenerationManager BUDDY_RESOURCE_PACK_GENERATOR;

    public static void init(Path buddyPacksPath, Distribution side) {
        createDataPack(buddyPacksPath);
        if (side.isClient()) {
            createResourcePack(buddyPacksPath);
        }
    }

    private static void createDataPack(Path buddyPacksPath) {
        BUDDY_DATA_PACK_GENERATOR = new PackGenerationManager(buddyPacksPath.resolve("Buddy Mod Data"),
                dataPackFormat, class_2561.method_43471("data_pack.title"), class_2561.method_43471("data_pack.description"));
        // Static generators finish before this call returns, so init blocks until their content is
        // written; the reloadable generator runs only on a later reload.
        BUDDY_DATA_PACK_GENERATOR.executeStaticGenerators(new BuddyDataGenerator(downloaderClient));
        BUDDY_DATA_PACK_GENERATOR.addReloadableGenerators(new BuddyDataFileGenerator());
    }

    private static void createResourcePack(Path buddyPacksPath) {
        BUDDY_RESOURCE_PACK_GENERATOR = new PackGenerationManager(buddyPacksPath.resolve("Buddy Mod Resources"),
                resourcePackFormat, class_2561.method_43471("resource_pack.title"), class_2561.method_43471("resource_pack.description"));
        BUDDY_RESOURCE_PACK_GENERATOR.executeStaticGenerators(new BuddySpawnEggModelsGenerator());
        BUDDY_RESOURCE_PACK_GENERATOR.addReloadableGenerators(new BuddyPlayerTextureGenerator(downloaderClient));
    }

}
