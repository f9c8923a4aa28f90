/*
 * Supplies entity attributes through the ENTITY_ATTRIBUTES hook. Each generated buddy, both
 * placeholder variants and both Lumpi types get the method_26866 result of an attribute factory,
 * and that result is passed to the consumer with the entity type. register() only attaches the
 * listener, so the lookups run when the hook fires.
 */
package buddy.init.event;

import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.entity.BuddyPlaceholder;
import buddy.entity.BuddyTemplate;
import buddy.entity.LumpiEntity;
import buddy.init.BuddyEntities;
import buddy.platform_api.event.ModEventHooks;

public class ModEntityAttributes {
    public static void register() {
        ModEventHooks.Registration.ENTITY_ATTRIBUTES.addListener((consumer) -> {
            // Register Buddies
            for (BuddyData buddyData : BuddyDataGenerationResult.INSTANCE.getBuddyData()) {
                // Every BuddyData from the generation result needs an entry in
                // BuddyEntities.BUDDIES, because the lookup result is dereferenced directly.
                consumer.accept(BuddyEntities.BUDDIES.get(buddyData).get(), BuddyTemplate.createBuddyAttributes(buddyData).method_26866());
            }

            // Register other mobs
            consumer.accept(BuddyEntities.BUDDY_PLACEHOLDER.get(), BuddyTemplate.createBuddyAttributes(BuddyPlaceholder.PLACEHOLDER_DATA).method_26866());
            consumer.accept(BuddyEntities.PREMIUM_BUDDY_PLACEHOLDER.get(), BuddyTemplate.createBuddyAttributes(BuddyPlaceholder.PREMIUM_PLACEHOLDER_DATA).method_26866());
            consumer.accept(BuddyEntities.LUMPI.get(), LumpiEntity.createAttributes(0.5F, 12, 6).method_26866());
            consumer.accept(BuddyEntities.LUMPI_OF_STEEL.get(), LumpiEntity.createAttributes(0.3F, 100, 8).method_26866());
        });
    }
}
