/*
 * Forge's data generation entry point on the mod bus. On the gather-data event it reads the
 * mod-datagen-target system property. For the common target, it hands the generator and the
 * event's server flag to the shared datagen code.
 */
package buddy.forge;

import buddy.init.bootstrap.ModDatagen;

import com.mojang.logging.LogUtils;

import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ForgeDatagen {

    private static final String FORGE_TARGET = "forge";
    private static final String COMMON_TARGET = "common";

    @SubscribeEvent
    public static void onGatherData(GatherDataEvent event) {
        Logger log = LogUtils.getLogger();
        log.info("Generating Resources from Forge entry point");
        final String TARGET = System.getProperty("mod-datagen-target");
        final boolean SERVER = event.includeServer();
        // The "forge" target only logs a message. Any value other than "forge" or "common"
        // generates nothing.
        if (TARGET.equals(FORGE_TARGET)) {
            log.info("No Forge specific data generation");
        } else if (TARGET.equals(COMMON_TARGET)) {
            ModDatagen.onGatherData(event.getGenerator(), SERVER);
        }
    }

}
