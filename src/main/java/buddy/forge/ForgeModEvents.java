/*
 * Links the mod-bus attribute and pack-finder events to the shared hooks. Through
 * registerModEvents, it also routes the common tame and projectile events through Forge's event
 * factory, so Forge listeners can cancel them.
 */
package buddy.forge;

import buddy.platform_api.event.ModEventHooks;
import buddy.platform_api.event.ModEvents;

import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ForgeModEvents {

    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        ModEventHooks.Registration.ENTITY_ATTRIBUTES.fireEvent(event::put);
    }

    @SubscribeEvent
    public static void registerPackFinders(AddPackFindersEvent event) {
        ModEventHooks.Registration.PACK_FINDERS.fireEvent(event::addRepositorySource);
    }

    /**
     * Not an event handler: the mod constructor calls this directly during startup.
     */
    public static void registerModEvents() {
        ModEvents.ON_ANIMAL_TAME.addListener(event -> {
            // ForgeEventFactory returns true when a Forge listener cancelled the posted event, and
            // that result becomes the common event's cancelled state.
            boolean cancelled = ForgeEventFactory.onAnimalTame(event.getEntity(), event.getPlayer());
            event.setCancelled(cancelled);
        });

        ModEvents.ON_PROJECTILE_HIT.addListener(event -> {
            boolean cancelled = ForgeEventFactory.onProjectileImpact(event.getProjectile(), event.getHit());
            event.setCancelled(cancelled);
        });
    }

}
