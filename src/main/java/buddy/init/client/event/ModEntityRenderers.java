/*
 * Registers a renderer factory for each mod entity type on the RENDERERS hook. Buddy types come
 * from generated data: one per BuddyData in BuddyDataGenerationResult.INSTANCE, looked up in
 * BuddyEntities.BUDDIES. Those types and the two placeholder types all use BuddyRenderer. Fixed
 * entity types follow, and three of them share the class_953 constructor.
 */
package buddy.init.client.event;

import buddy.client.renderer.BuddyRenderer;
import buddy.client.renderer.BuerostuhlfahrerRenderer;
import buddy.client.renderer.DeathRayRenderer;
import buddy.client.renderer.LaserRenderer;
import buddy.client.renderer.LumpiRenderer;
import buddy.client.renderer.LumpiSpitRenderer;
import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.init.BuddyEntities;
import buddy.platform_api.event.ModClientEventHooks;

import net.minecraft.class_953;

public class ModEntityRenderers {

    public static void register() {
        ModClientEventHooks.Registration.RENDERERS.addListener(entityRendererRegistrationConsumer -> {
           // If BUDDIES has no entry for a BuddyData, get(data) returns null and the chained
           // .get() throws, so each generated BuddyData needs a registered entity type before this
           // listener runs.
           for(BuddyData data : BuddyDataGenerationResult.INSTANCE.getBuddyData()){
               entityRendererRegistrationConsumer.accept(BuddyEntities.BUDDIES.get(data).get(), BuddyRenderer::new);
           }

           entityRendererRegistrationConsumer.accept(BuddyEntities.BUDDY_PLACEHOLDER.get(), BuddyRenderer::new);
           entityRendererRegistrationConsumer.accept(BuddyEntities.PREMIUM_BUDDY_PLACEHOLDER.get(), BuddyRenderer::new);

           entityRendererRegistrationConsumer.accept(BuddyEntities.LUMPI.get(), LumpiRenderer::new);
           // The steel variant reuses LumpiRenderer, so both Lumpi types must remain compatible
           // with it.
           entityRendererRegistrationConsumer.accept(BuddyEntities.LUMPI_OF_STEEL.get(), LumpiRenderer::new);
           entityRendererRegistrationConsumer.accept(BuddyEntities.LUMPI_SPIT.get(), LumpiSpitRenderer::new);
           entityRendererRegistrationConsumer.accept(BuddyEntities.FLYING_COOKIE.get(), class_953::new);
           entityRendererRegistrationConsumer.accept(BuddyEntities.FIREWORK_ROCKET.get(), class_953::new);
           entityRendererRegistrationConsumer.accept(BuddyEntities.DYNAMITE.get(), class_953::new);
           entityRendererRegistrationConsumer.accept(BuddyEntities.BUEROSTUHLFAHRER.get(), BuerostuhlfahrerRenderer::new);
           entityRendererRegistrationConsumer.accept(BuddyEntities.LASER_ENTITY.get(), LaserRenderer::new);
           entityRendererRegistrationConsumer.accept(BuddyEntities.DEATH_RAY_ENTITY.get(), DeathRayRenderer::new);
        });
    }
}
