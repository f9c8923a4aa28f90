/*
 * Sets the mod up at launch. modEntry stores the distribution and builds a config folder named
 * after MODID inside the game directory. It then runs a fixed series of static register calls:
 * config, pack generators, content, villagers, events and packets, with client-only rendering and
 * event hooks at the end. Config and pack generators are the only steps that receive the config
 * path and distribution; every later step takes no arguments.
 */
package buddy;

import buddy.client.renderer.DeathRayRenderQueue;
import buddy.config.BuddyConfig;
import buddy.event.PlayerJoinLevelEvent;
import buddy.init.BuddyBlocks;
import buddy.init.BuddyCreativeTabs;
import buddy.init.BuddyEntities;
import buddy.init.BuddyItems;
import buddy.init.BuddyParticleTypes;
import buddy.init.BuddyPoiTypes;
import buddy.init.BuddySounds;
import buddy.init.BuddySpawnEggs;
import buddy.init.BuddyVillagerProfessions;
import buddy.init.client.BuddyRenderTypes;
import buddy.init.client.BuddyShaders;
import buddy.init.client.event.ModBlockRenderTypes;
import buddy.init.client.event.ModClientReloadListeners;
import buddy.init.client.event.ModEntityModels;
import buddy.init.client.event.ModEntityRenderers;
import buddy.init.client.event.ModParticles;
import buddy.init.event.ModCommands;
import buddy.init.event.ModEntityAttributes;
import buddy.init.event.ModPackFinders;
import buddy.init.event.ModReloadListeners;
import buddy.init.event.ModStructureAdditions;
import buddy.init.event.ModVillagerTrades;
import buddy.network.BuddyPackets;
import buddy.pack.BuddyPackGenerators;
import buddy.platform_api.util.Distribution;

import java.nio.file.Path;

public class BuddyMod {
    /**
     * Also names the config subfolder, so a game directory gameDir gives gameDir/buddy_mod.
     */
    public static final String MODID = "buddy_mod";

    public static final int MAJOR_VERSION = 2;

    /**
     * Stays null until modEntry assigns it, so anything that reads it earlier sees null.
     */
    public static Distribution DIST = null;

    /**
     * Meant to run once per launch; a second call would repeat every register call below.
     */
    public static void modEntry(Path gameDir, Distribution dist) {

        DIST = dist;
        Path configDir = gameDir.resolve(MODID);

        // config
        BuddyConfig.register(configDir, dist);

        // pack generators
        BuddyPackGenerators.init(configDir, dist);

        // blocks
        BuddyBlocks.register();

        // entities
        BuddyEntities.register();

        // items
        BuddyItems.register();

        // spawn eggs
        BuddySpawnEggs.register();

        // creative tabs
        BuddyCreativeTabs.register();

        //particles
        BuddyParticleTypes.register();

        //sounds
        BuddySounds.register();

        //villagers
        BuddyPoiTypes.register();
        BuddyVillagerProfessions.register();

        // events & other
        ModCommands.register();
        ModEntityAttributes.register();
        ModPackFinders.register();
        ModReloadListeners.register();
        ModStructureAdditions.register();
        ModVillagerTrades.register();
        BuddyPackets.register();

        // These registrations run only inside this branch, so a non-client distribution never
        // reaches shaders, render types, renderers, models, particles or the join-level event.
        if (dist.isClient()) {
            BuddyShaders.register();
            BuddyRenderTypes.register();
            DeathRayRenderQueue.register();
            ModClientReloadListeners.register();
            ModBlockRenderTypes.register();
            ModEntityModels.register();
            ModEntityRenderers.register();
            ModParticles.register();
            PlayerJoinLevelEvent.register();
        }
    }
}
