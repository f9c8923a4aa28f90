/*
 * Client-only mod-bus listeners that pass Forge's registration calls on to the shared client
 * hooks. These cover reload listeners, model layers, entity renderers, particle sprites and block
 * render layers. Each hook receives a callback bound to the current event. Whatever its listeners
 * register goes straight into Forge at the moment Forge asks for it.
 */
package buddy.forge;

import buddy.platform_api.event.ModClientEventHooks;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * value = Dist.CLIENT keeps this subscriber from being loaded on a dedicated server, where the
 * client rendering classes it uses are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ForgeModClientEvents {

    @SubscribeEvent
    public static void registerReloadListeners(RegisterClientReloadListenersEvent event) {
        ModClientEventHooks.Registration.CLIENT_RELOAD_LISTENERS.fireEvent(event::registerReloadListener);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        ModClientEventHooks.Registration.LAYER_DEFINITIONS.fireEvent(event::registerLayerDefinition);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // An anonymous class is needed here because accept is a generic method, and a Java lambda
        // cannot implement a generic method.
        ModClientEventHooks.Registration.RENDERERS.fireEvent(new ModClientEventHooks.RendererConsumer() {
            @Override
            public <T extends Entity> void accept(EntityType<? extends T> entityType, EntityRendererProvider<T> renderer) {
                event.registerEntityRenderer(entityType, renderer);
            }
        });
    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // Same reason as the renderer consumer: the generic accept ties the particle type and its
        // sprite factory to a single options type T.
        ModClientEventHooks.Registration.PARTICLES.fireEvent(new ModClientEventHooks.ParticleConsumer() {
            @Override
            public <T extends ParticleOptions> void accept(ParticleType<T> particleType, ParticleEngine.SpriteParticleRegistration<T> spriteRegister) {
                event.registerSpriteSet(particleType, spriteRegister);
            }
        });
    }

    /**
     * Block render layers are assigned at client setup, after blocks are registered.
     * ItemBlockRenderTypes.setRenderLayer is called for each block and render-type pair the hook
     * supplies.
     */
    @SubscribeEvent
    public static void onFMLSetup(FMLClientSetupEvent event) {
        // BlockRenderTypes
        ModClientEventHooks.Registration.BLOCK_RENDER_TYPE.fireEvent((block, renderType) -> ItemBlockRenderTypes.setRenderLayer(block, renderType));
    }

}
