/*
 * Client-only bridge that turns NeoForge client events into firings of ModClientEventHooks. Each
 * handler passes a callback, mostly one that forwards to the event's own registration method.
 * Shared code can then register reload listeners, model layers, entity renderers, particle
 * providers and block render layers without touching NeoForge types.
 */
package buddy.neoforge;

import buddy.platform_api.event.ModClientEventHooks;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.AddClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class NeoForgeClientEvents {

    @SubscribeEvent
    public static void afterWeatherRender(RenderLevelStageEvent event) {
        // The render event fires once per stage, so the hook runs only for the after-weather
        // stage, and its listeners receive null as the event argument.
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
            ModClientEventHooks.AFTER_WEATHER_RENDER.fireEvent(null);
        }
    }

    /**
     * Shared counter that gives each client reload listener a distinct id: buddy_mod:datapack-0,
     * then datapack-1 and so on. It is never reset, so later firings continue the numbering.
     */
    private static int reloadListenerIndex = 0;

    @SubscribeEvent
    public static void registerReloadListeners(AddClientReloadListenersEvent event) {
        ModClientEventHooks.Registration.CLIENT_RELOAD_LISTENERS.fireEvent(reloadListener -> event.addListener(
                ResourceLocation.fromNamespaceAndPath("buddy_mod", "datapack-" + reloadListenerIndex++), reloadListener));
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        ModClientEventHooks.Registration.LAYER_DEFINITIONS.fireEvent(event::registerLayerDefinition);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // An anonymous class is used because the consumer's accept method is generic per call,
        // which a lambda cannot implement.
        ModClientEventHooks.Registration.RENDERERS.fireEvent(new ModClientEventHooks.RendererConsumer() {
            @Override
            public <T extends Entity> void accept(final EntityType<? extends T> entityType, final EntityRendererProvider<T> entityRendererFactory) {
                event.registerEntityRenderer(entityType, entityRendererFactory);
            }
        });
    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // An anonymous class is used for the same generic-method reason as with renderers; the
        // particle type and sprite registration are passed unchanged to registerSpriteSet.
        ModClientEventHooks.Registration.PARTICLES.fireEvent(new ModClientEventHooks.ParticleConsumer() {
            @Override
            public <T extends ParticleOptions> void accept(final ParticleType<T> entityType, final ParticleEngine.SpriteParticleRegistration<T> entityRendererFactory) {
                event.registerSpriteSet(entityType, entityRendererFactory);
            }
        });
    }

    @SubscribeEvent
    public static void onFMLSetup(FMLClientSetupEvent event) {
        // Runs at client setup and sets the render layer for each block and render type pair that
        // the hook supplies.
        ModClientEventHooks.Registration.BLOCK_RENDER_TYPE.fireEvent(((block, renderType) -> {
            ItemBlockRenderTypes.setRenderLayer(block, renderType);
        }));
    }
}
