/*
 * Listens for NeoForge's client data-gathering event and only logs that generation started from
 * this entry point; no data providers are added here.
 */
package buddy.neoforge;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.slf4j.Logger;

@EventBusSubscriber
public class NeoForgeDatagen {

    @SubscribeEvent
    public static void onGatherData(GatherDataEvent.Client event) {
        final Logger LOGGER = LogUtils.getLogger();
        LOGGER.info("Generating Resources from NeoForge entry point");
    }
}
