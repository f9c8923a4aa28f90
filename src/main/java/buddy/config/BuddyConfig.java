/*
 * Defines the client config with two boolean options, both defaulting to true. Static helpers
 * register the config from a path and save it, both delegating to the single BUDDY_CLIENT_CONFIG
 * instance.
 */
package buddy.config;

import buddy.BuddyMod;
import buddy.platform_api.util.Distribution;
import buddy.platform_api.util.ModConfig;

import java.nio.file.Path;

public class BuddyConfig {
    public static final ModConfig.BooleanValue RENDER_BUDDY_NAMETAGS = new ModConfig.BooleanValue(true, "renderNametags");
    public static final ModConfig.BooleanValue REDOWNLOAD_SKINS = new ModConfig.BooleanValue(true, "redownloadSkins");
    /**
     * Static fields initialise in textual order, so both values must stay declared above this
     * builder; otherwise null would be added.
     */
    public static final ModConfig BUDDY_CLIENT_CONFIG = ModConfig.Builder.of(BuddyMod.MODID, true)
            .addValue(RENDER_BUDDY_NAMETAGS)
            .addValue(REDOWNLOAD_SKINS)
            .build();

    public static void register(Path defaultConfigPath, Distribution distribution) {
        BUDDY_CLIENT_CONFIG.init(defaultConfigPath, distribution);
    }

    public static void save(Distribution distribution) {
        BUDDY_CLIENT_CONFIG.save(distribution);
    }
}
