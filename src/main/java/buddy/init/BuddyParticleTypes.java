/*
 * Registers four particle types on the PARTICLES registry, each built as the private wrapper below
 * with true passed to class_2400's constructor.
 */
package buddy.init;

import buddy.BuddyMod;
import buddy.platform_api.registry.ModRegistry;
import buddy.platform_api.registry.ModRegistryContent;

import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_7924;

public class BuddyParticleTypes {

    public static final ModRegistry<class_2396<?>> PARTICLES = new ModRegistry<>(BuddyMod.MODID, class_7924.field_41210);

    public static final ModRegistryContent<class_2400> LUMPI_SPIT = PARTICLES.register("lumpi_spit", () -> new SimpleParticleTypeWrapper(true));
    public static final ModRegistryContent<class_2400> BIRTHDAY = PARTICLES.register("birthday", () -> new SimpleParticleTypeWrapper(true));
    public static final ModRegistryContent<class_2400> LIGHTFLOWER = PARTICLES.register("lightflower", () -> new SimpleParticleTypeWrapper(true));
    public static final ModRegistryContent<class_2400> HEARTFLOWER = PARTICLES.register("heartflower", () -> new SimpleParticleTypeWrapper(true));

    /**
     * Forwards its flag to class_2400 unchanged and answers method_10295 with
     * super.method_29140(), returning the raw class_2396 type, which is why rawtypes is
     * suppressed.
     */
    private static class SimpleParticleTypeWrapper extends class_2400 {

        public SimpleParticleTypeWrapper(boolean overrideLimiter) {
            super(overrideLimiter);
        }

        @SuppressWarnings("rawtypes")
        @Override
        public class_2396 method_10295() {
            return super.method_29140();
        }
    }

    /**
     * Empty; calling it forces this class to initialize, running the four register calls.
     */
    public static void register(){
    }
}
