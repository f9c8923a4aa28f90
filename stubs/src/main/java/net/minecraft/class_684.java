// Stand-in for Minecraft's EmotionParticle (not the real class): a heart rising slowly.
package net.minecraft;

public class class_684 extends class_4003 {
    class_684(class_638 world, double x, double y, double z) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.field_3869 = 0.01;
        this.field_17867 *= 1.5F;
        this.field_3847 = 16;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    /** Stand-in for EmotionParticle.HeartFactory: a heart half a block above the point. */
    public static class class_686 implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public class_686(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            class_684 particle = new class_684(world, x, y + 0.5, z);
            particle.setSprite(this.spriteProvider);
            return particle;
        }
    }
}
