/*
 * Bridges the mod's client registration hooks onto Fabric's client APIs when register is called.
 * Each ModClientEventHooks registration event fires once, with a consumer that forwards entries to
 * the matching Fabric registry. Block render types are the exception: they are forwarded only when
 * the model loading plugin callback runs. Client entity loads are re-fired as ENTITY_JOINED_LEVEL
 * events, so shared listeners also see client-side joins.
 */
package buddy.fabric;

import buddy.BuddyMod;
import buddy.platform_api.event.ModClientEventHooks;
import buddy.platform_api.event.ModEventHooks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.impl.blockrenderlayer.BlockRenderLayerMapImpl;
import net.fabricmc.fabric.impl.client.model.loading.ModelLoadingPluginManager;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_5617;
import net.minecraft.class_702;

public class FabricClientEvents {
    public static void register() {
        var resourceManagerHelper = ResourceManagerHelper.get(class_3264.field_14188);
        // Each client reload listener is wrapped so Fabric gets an identifier for it, and it is
        // registered for the client resource type.
        ModClientEventHooks.Registration.CLIENT_RELOAD_LISTENERS.fireEvent(listener -> resourceManagerHelper.registerReloadListener(convertReloadListener(listener)));

        // Block render types are pushed from inside the plugin callback, so they are recorded when
        // that callback runs rather than at register time.
        ModelLoadingPluginManager.registerPlugin(ctx -> {
            ModClientEventHooks.Registration.BLOCK_RENDER_TYPE.fireEvent((block, type) -> BlockRenderLayerMapImpl.INSTANCE.putBlock(block, type));
        });

        // The layer definition supplier is not resolved here. The registered lambda calls get only
        // when Fabric asks for the layer.
        ModClientEventHooks.Registration.LAYER_DEFINITIONS.fireEvent((location, layerDefinition) -> EntityModelLayerRegistry.registerModelLayer(location, () -> layerDefinition.get()));
        ModClientEventHooks.Registration.RENDERERS.fireEvent(new ModClientEventHooks.RendererConsumer() {
            @Override
            public <T extends class_1297> void accept(class_1299<? extends T> type, class_5617<T> registration) {
                EntityRendererRegistry.register(type, registration);
            }
        });
        ModClientEventHooks.Registration.PARTICLES.fireEvent(new ModClientEventHooks.ParticleConsumer() {
            @Override
            public <T extends class_2394> void accept(class_2396<T> type, class_702.class_4091<T> registration) {
                // Fabric's factory is built from the sprite set by calling the mod's own create
                // method.
                ParticleFactoryRegistry.getInstance().register(type, sprite -> registration.create(sprite));
            }
        });
        ClientEntityEvents.ENTITY_LOAD.register((entity, level) -> {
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

    /**
     * This counter is shared by all client listeners so each gets a distinct id: resourcepack-0,
     * then resourcepack-1 and so on. It is separate from the counter in FabricEvents, whose ids
     * use the datapack- prefix.
     */
    private static int reloadListenerIndex = 0;

    /**
     * The returned listener forwards method_25931 unchanged to the wrapped listener and adds only
     * the generated id.
     */
    private static IdentifiableResourceReloadListener convertReloadListener(class_3302 listener) {
        var id = class_2960.method_60655(BuddyMod.MODID, "resourcepack-" + reloadListenerIndex++);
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
