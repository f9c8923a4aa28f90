/*
 * Connects the mod's common registration hooks to Fabric's server and lifecycle events once
 * register is called. Entity attributes, data reload listeners and villager trades fire
 * immediately. Other hooks fire whenever the matching Fabric event does: commands on each command
 * registration, structure additions on each tag load, and ENTITY_JOINED_LEVEL on every server
 * entity load. Pack finders are added separately through registerPackFinders, which needs a pack
 * repository.
 */
package buddy.fabric;

import buddy.BuddyMod;
import buddy.fabric.mixin_extension.PackRepositoryExtension;
import buddy.platform_api.event.ModEventHooks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3283;
import net.minecraft.class_3300;
import net.minecraft.class_3302;

public class FabricEvents {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            ModEventHooks.Registration.COMMANDS.fireEvent(dispatcher);
        });
        
        ModEventHooks.Registration.ENTITY_ATTRIBUTES.fireEvent(FabricDefaultAttributeRegistry::register);

        var resourceManagerHelper = ResourceManagerHelper.get(class_3264.field_14190);
        // Server data listeners get the ids datapack-0, datapack-1 and so on from
        // reloadListenerIndex, in the order the hook supplies them.
        ModEventHooks.Registration.RELOAD_LISTENERS.fireEvent(listener -> resourceManagerHelper.registerReloadListener(convertReloadListener(listener)));

        // Structure additions are applied again with the registry access every time tags load, not
        // just once.
        CommonLifecycleEvents.TAGS_LOADED.register((registryAccess, client) -> {
            ModEventHooks.Registration.STRUCTURE_ADDITIONS.fireEvent(registryAccess);
        });

        // Trades arrive per profession as a map from level to offers. Each level key becomes one
        // Fabric offer registration that appends that level's whole list.
        ModEventHooks.Registration.VILLAGER_TRADES.fireEvent((profession, trades) -> {
            for (var level : trades.keySet()) {
                TradeOfferHelper.registerVillagerOffers(profession, level, tradeOfferList -> {
                    tradeOfferList.addAll(trades.get(level));
                });
            }
        });

        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            ModEventHooks.ENTITY_JOINED_LEVEL.fireEvent(new ModEventHooks.EntityJoinLevelProvider() {
                @Override
                public class_1937 getLevel() {
                    return level;
                }

                @Override
                public class_1297 getEntity() {
                    return entity;
                }
            });
        });
    }

    public static void registerPackFinders(class_3283 repository) {
        // The cast requires the repository to implement PackRepositoryExtension. Each pack finder
        // from the hook is passed to buddy$addPackFinder.
        ModEventHooks.Registration.PACK_FINDERS.fireEvent(((PackRepositoryExtension)repository)::buddy$addPackFinder);
    }

    private static int reloadListenerIndex = 0;

    /**
     * This uses the same wrapping as the client version: method_25931 is forwarded unchanged, and
     * only the generated id is added.
     */
    private static IdentifiableResourceReloadListener convertReloadListener(class_3302 listener) {
        var id = class_2960.method_60655(BuddyMod.MODID, "datapack-" + reloadListenerIndex++);
        return new IdentifiableResourceReloadListener() {
            @Override
            public CompletableFuture<Void> method_25931(class_3302.class_4045 prepBarrier, class_3300 resourceManager, Executor prepExecutor, Executor reloadExecutor) {
                return listener.method_25931(prepBarrier, resourceManager, prepExecutor, reloadExecutor);
            }

            @Override
            public class_2960 getFabricId() {
                return id;
            }
        };
    }
}
