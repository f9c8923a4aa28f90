/*
 * Common-side bridge between NeoForge events and the shared ModEventHooks. Each subscriber fires a
 * hook with a callback or a value taken from the event, so shared code can add commands, reload
 * listeners, structure additions, villager trades, entity attributes and pack sources.
 * registerModEvents, called from the mod constructor, works the other way round: it makes the
 * mod-defined tame and projectile events ask NeoForge's EventHooks whether to cancel.
 */
package buddy.neoforge;

import buddy.platform_api.event.ModEventHooks;
import buddy.platform_api.event.ModEvents;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.AddServerReloadListenersEvent;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber
public class NeoForgeEvents {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        ModEventHooks.Registration.COMMANDS.fireEvent(event.getDispatcher());
    }

    /**
     * Counter for server reload listener ids: buddy_mod:resourcepack-0, then -1 and so on. It is
     * never reset, so the ids stay distinct across repeated firings.
     */
    private static int reloadListenerIndex = 0;

    @SubscribeEvent
    public static void registerReloadListeners(AddServerReloadListenersEvent event) {
        ModEventHooks.Registration.RELOAD_LISTENERS.fireEvent(reloadListener -> event.addListener(
                ResourceLocation.fromNamespaceAndPath("buddy_mod", "resourcepack-" + reloadListenerIndex++), reloadListener));
    }

    @SubscribeEvent
    public static void registerStructureAdditions(TagsUpdatedEvent event) {
        // Structure additions are rerun on each tags update and receive that event's registry
        // lookup.
        ModEventHooks.Registration.STRUCTURE_ADDITIONS.fireEvent(event.getLookupProvider());
    }

    @SubscribeEvent
    public static void registerVillagerTrades(VillagerTradesEvent event) {
        // Each mod-supplied table is merged only into the event for the same profession, compared
        // by reference. For each level, the mod's entries are appended to an existing list, or the
        // mod's list is put in as a new level. For example, event levels 1 and 2 plus mod levels 2
        // and 3 give a level 2 holding both sets of trades and a new level 3.
        ModEventHooks.Registration.VILLAGER_TRADES.fireEvent((profession, trades) -> {
            if (event.getType() == profession) {
                for (Integer level : trades.keySet()) {
                    if (event.getTrades().containsKey(level)) {
                        event.getTrades().get(level).addAll(trades.get(level));
                    } else {
                        event.getTrades().put(level, trades.get(level));
                    }
                }
            }
        });
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        ModEventHooks.ENTITY_JOINED_LEVEL.fireEvent(new ModEventHooks.EntityJoinLevelProvider() {
            @Override
            public Level getLevel() {
                return event.getLevel();
            }

            @Override
            public Entity getEntity() {
                return event.getEntity();
            }
        });
    }

    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        ModEventHooks.Registration.ENTITY_ATTRIBUTES.fireEvent(event::put);
    }

    @SubscribeEvent
    public static void registerPackFinders(AddPackFindersEvent event) {
        ModEventHooks.Registration.PACK_FINDERS.fireEvent(event::addRepositorySource);
    }

    public static void registerModEvents() {
        // A true result from EventHooks means the tame was cancelled, and that result is copied
        // onto the mod event for its caller to check.
        ModEvents.ON_ANIMAL_TAME.addListener((event) -> {
            boolean cancelled = EventHooks.onAnimalTame(event.getEntity(), event.getPlayer());
            event.setCancelled(cancelled);
        });

        ModEvents.ON_PROJECTILE_HIT.addListener((event) -> {
            boolean cancelled = EventHooks.onProjectileImpact(event.getProjectile(), event.getHit());
            event.setCancelled(cancelled);
        });
    }
}
