/*
 * Bridges NeoForge mod bus events and NeoForge's EventHooks to the loader-agnostic ModEventHooks
 * and ModEvents. The two subscribers register entity attributes and pack finders through the
 * event's own methods. registerModEvents is not a subscriber, so its listeners exist only once
 * something calls it.
 */
package buddy.neoforge;

import buddy.platform_api.event.ModEventHooks;
import buddy.platform_api.event.ModEvents;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * Bridges NeoForge mod bus events to the loader-agnostic event system.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class NeoForgeModEvents {

    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        ModEventHooks.Registration.ENTITY_ATTRIBUTES.fireEvent(event::put);
    }

    @SubscribeEvent
    public static void registerPackFinders(AddPackFindersEvent event) {
        ModEventHooks.Registration.PACK_FINDERS.fireEvent(event::addRepositorySource);
    }

    /**
     * Adds listeners to {@link ModEvents} that forward to NeoForge's {@link EventHooks}
     * and apply the returned cancellation result.
     */
    public static void registerModEvents() {
        ModEvents.ON_ANIMAL_TAME.addListener(event -> {
            // NeoForge's result is written straight into the event, so the cancelled state after
            // this listener follows NeoForge's decision.
            boolean cancelled = EventHooks.onAnimalTame(event.getEntity(), event.getPlayer());
            event.setCancelled(cancelled);
        });

        ModEvents.ON_PROJECTILE_HIT.addListener(event -> {
            // Projectile impacts use the same pattern: the projectile and hit result are handed to
            // NeoForge and the returned flag becomes the event's cancelled state.
            boolean cancelled = EventHooks.onProjectileImpact(event.getProjectile(), event.getHit());
            event.setCancelled(cancelled);
        });
    }
}
