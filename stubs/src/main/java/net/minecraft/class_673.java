// Stand-in for Minecraft's ExplosionSmokeParticle (not the real class): a sprite particle that runs through its sprites as it ages.
package net.minecraft;

public class class_673 extends class_4003 {
    private final class_4002 spriteProvider;

    protected class_673(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.spriteProvider = spriteProvider;
        this.velocityMultiplier = 0.9F;
        method_18142(spriteProvider);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        method_18142(this.spriteProvider);
    }
}
