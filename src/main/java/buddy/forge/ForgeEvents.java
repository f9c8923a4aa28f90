/*
 * Relays game-bus events (commands, reload listeners, tag sync, villager trades, entity join) into
 * the platform-neutral hooks. Each listener gets a Forge-backed callback or provider to act
 * through.
 */
package buddy.forge;

import buddy.platform_api.event.ModEventHooks;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEvents {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        ModEventHooks.Registration.COMMANDS.fireEvent(event.getDispatcher());
    }

    @SubscribeEvent
    public static void registerReloadListeners(AddReloadListenerEvent event) {
        // Listeners receive addListener as a callback, so they put reload listeners straight into
        // the Forge event.
        ModEventHooks.Registration.RELOAD_LISTENERS.fireEvent(event::addListener);
    }

    @SubscribeEvent
    public static void registerStructureAdditions(TagsUpdatedEvent event) {
        // Structure additions are fired on every tag update with that event's registry access, so
        // they can run more than once per session.
        ModEventHooks.Registration.STRUCTURE_ADDITIONS.fireEvent(event.getRegistryAccess());
    }

    @SubscribeEvent
    public static void registerVillagerTrades(VillagerTradesEvent event) {
        // Every trade listener sees the event for every profession, and only a matching profession
        // merges. Levels already present get the new offers appended; missing levels are stored
        // with the listener's own list. Example: the event holds levels 1 to 5 and the listener
        // supplies levels 1 and 6. Level 1 grows, and level 6 is created.
        ModEventHooks.Registration.VILLAGER_TRADES.fireEvent((profession, trades) -> {
            if (event.getType() == profession) {
                for (int i : trades.keySet()) {
                    if (event.getTrades().containsKey(i)) {
                        event.getTrades().get(i).addAll(trades.get(i));
                    } else {
                        event.getTrades().put(i, trades.get(i));
                    }
                }
            }
        });
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // The provider reads the level and entity from the event on each getter call.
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

}
