// Stand-in for Minecraft's SpriteBillboardParticle (not the real class): a billboard particle showing one sprite.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
    protected class_1058 sprite;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    protected void setSprite(class_1058 sprite) {
        this.sprite = sprite;
    }

    public class_1058 getSprite() {
        return this.sprite;
    }

    /** Picks a random sprite of the provider. */
    public void setSprite(class_4002 spriteProvider) {
        setSprite(spriteProvider.getSprite(this.field_3840));
    }

    /** Picks the provider's sprite for the particle's age. */
    public void method_18142(class_4002 spriteProvider) {
        if (!this.dead) {
            setSprite(spriteProvider.getSprite(this.age, this.field_3847));
        }
    }

    @Override
    protected float method_18133() {
        return this.sprite.getMinU();
    }

    @Override
    protected float method_18134() {
        return this.sprite.getMaxU();
    }

    @Override
    protected float method_18135() {
        return this.sprite.getMinV();
    }

    @Override
    protected float method_18136() {
        return this.sprite.getMaxV();
    }
}
