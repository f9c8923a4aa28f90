/*
 * Binds four particle types to provider factories on the PARTICLES hook. Three use the mod's own
 * provider classes through constructor references, and the heartflower type reuses
 * class_684.class_686. The .get() calls run when the hook fires, so the particle types must be
 * registered by then.
 */
package buddy.init.client.event;

import buddy.client.particle.BirthdayParticle;
import buddy.client.particle.LightflowerParticle;
import buddy.client.particle.LumpiSpitParticle;
import buddy.init.BuddyParticleTypes;
import buddy.platform_api.event.ModClientEventHooks;

import net.minecraft.class_684;

public class ModParticles {

    public static void register(){
        ModClientEventHooks.Registration.PARTICLES.addListener(particleRegistrationConsumer -> {
            particleRegistrationConsumer.accept(BuddyParticleTypes.LUMPI_SPIT.get(), LumpiSpitParticle.Provider::new);
            particleRegistrationConsumer.accept(BuddyParticleTypes.BIRTHDAY.get(), BirthdayParticle.Provider::new);
            particleRegistrationConsumer.accept(BuddyParticleTypes.LIGHTFLOWER.get(), LightflowerParticle.Provider::new);
            particleRegistrationConsumer.accept(BuddyParticleTypes.HEARTFLOWER.get(), class_684.class_686::new);
        });
    }
}
