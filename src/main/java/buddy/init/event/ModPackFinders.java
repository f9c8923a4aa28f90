/*
 * Offers the generated buddy packs to the PACK_FINDERS hook. For each generator that exists, a
 * source is handed to the consumer, and that source adds the single profile returned by the
 * generator's register call.
 */
package buddy.init.event;

import buddy.pack.BuddyPackGenerators;
import buddy.platform_api.event.ModEventHooks;

import net.minecraft.class_3264;
import net.minecraft.class_5352;

public class ModPackFinders {
    public static void register() {
        ModEventHooks.Registration.PACK_FINDERS.addListener((consumer) -> {
            // Either generator may be null. The check runs on each hook call, so a missing
            // generator adds no source.
            if (BuddyPackGenerators.BUDDY_RESOURCE_PACK_GENERATOR != null) {
                consumer.accept((profileAdder) -> {
                    profileAdder.accept(BuddyPackGenerators.BUDDY_RESOURCE_PACK_GENERATOR.register("buddy_mod_resources", class_3264.field_14188, class_5352.field_25348));
                });
            }
            if (BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR != null) {
                consumer.accept((profileAdder) -> {
                    profileAdder.accept(BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR.register("buddy_mod_data", class_3264.field_14190, class_5352.field_25348));
                });
            }

        });
    }
}
