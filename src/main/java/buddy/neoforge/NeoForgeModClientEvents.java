/*
 * Connects NeoForge's client-only mod bus registration events to the loader-agnostic hooks in
 * ModClientEventHooks. Each subscriber passes a NeoForge-backed consumer to the matching
 * Registration hook's fireEvent, so code using the hooks reaches the event without touching
 * NeoForge types. Shaders, reload listeners, layer definitions, entity renderers and particle
 * sprite sets go straight to the event's register methods, and block render layers are set during
 * client setup. Baked models are handled differently: each map entry is offered to the hook and
 * replaced with whatever model it hands back.
 */
package buddy.neoforge;

import buddy.platform_api.event.ModClientEventHooks;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterShadersEvent;

/**
 * Client-side mod bus event subscriptions for NeoForge.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NeoForgeModClientEvents {

    @SubscribeEvent
    public static void registerShaders(RegisterShadersEvent event) {
        // The cast picks the ShaderConsumer type for the lambda, which fireEvent would otherwise
        // not be able to infer.
        ModClientEventHooks.Registration.SHADERS.fireEvent((ModClientEventHooks.ShaderConsumer) (location, format, onLoaded) -> {
            try {
                event.registerShader(new ShaderInstance(event.getResourceProvider(), location, format), onLoaded);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @SubscribeEvent
    public static void registerReloadListeners(RegisterClientReloadListenersEvent event) {
        ModClientEventHooks.Registration.CLIENT_RELOAD_LISTENERS.fireEvent(event::registerReloadListener);
    }

    @SubscribeEvent
    public static void fmlSetup(FMLClientSetupEvent event) {
        ModClientEventHooks.Registration.BLOCK_RENDER_TYPE.fireEvent((block, renderType) ->
                ItemBlockRenderTypes.setRenderLayer(block, renderType));
    }

    @SubscribeEvent
    public static void modifyBakingResult(ModelEvent.ModifyBakingResult event) {
        // Each entry's value is replaced in place by what the lambda returns. Keys are never added
        // or removed.
        event.getModels().replaceAll((location, original) -> {
            // The holder is needed because the anonymous class cannot assign a local variable. It
            // starts as the original, so a model no listener touches stays unchanged.
            var replacement = new AtomicReference<>(original);
            ModClientEventHooks.Registration.MODIFY_BAKED_MODELS.fireEvent(new ModClientEventHooks.BakedModelProvider() {
                @Override
                public BakedModel getOriginal() {
                    return original;
                }

                @Override
                public ResourceLocation getLocation() {
                    return location;
                }

                @Override
                public void accept(BakedModel bakedModel) {
                    // Each call overwrites the previous one, so if several listeners accept a
                    // model for the same location, the last one wins.
                    replacement.set(bakedModel);
                }
            });
            return replacement.get();
        });
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        ModClientEventHooks.Registration.LAYER_DEFINITIONS.fireEvent(event::registerLayerDefinition);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // This is an anonymous class rather than a lambda because accept is a generic method,
        // which a Java lambda cannot implement. The same applies to the particle consumer below.
        ModClientEventHooks.Registration.RENDERERS.fireEvent(new ModClientEventHooks.RendererConsumer() {
            @Override
            public <T extends Entity> void accept(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
                event.registerEntityRenderer(type, provider);
            }
        });
    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        ModClientEventHooks.Registration.PARTICLES.fireEvent(new ModClientEventHooks.ParticleConsumer() {
            @Override
            public <T extends net.minecraft.core.particles.ParticleOptions> void accept(
                    net.minecraft.core.particles.ParticleType<T> particle,
                    net.minecraft.client.particle.ParticleEngine.SpriteParticleRegistration<T> registration
            ) {
                event.registerSpriteSet(particle, registration);
            }
        });
    }
}
