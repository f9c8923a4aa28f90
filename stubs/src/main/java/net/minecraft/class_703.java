// Stand-in for Minecraft's Particle (not the real class): position, motion, colour and age, moved by its own velocity each tick.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 world;
    protected double field_3858;
    protected double field_3838;
    protected double field_3856;
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected boolean dead;
    protected int age;
    protected int field_3847;
    protected float field_3844;
    protected float velocityMultiplier = 0.98F;
    protected float field_3861 = 1.0F;
    protected float field_3842 = 1.0F;
    protected float field_3859 = 1.0F;
    protected float field_3841 = 1.0F;
    protected float field_3839;
    protected final class_5819 field_3840 = class_5819.method_43047();

    protected class_703(class_638 world, double x, double y, double z) {
        this.world = world;
        setPos(x, y, z);
        this.field_3858 = x;
        this.field_3838 = y;
        this.field_3856 = z;
        this.field_3847 = 20;
    }

    public class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    public void setPos(double x, double y, double z) {
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
    }

    /** Ages by one; dead at its max age; falls by its gravity, then moves and slows. */
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.age++ >= this.field_3847) {
            markDead();
            return;
        }
        this.field_3869 -= 0.04 * this.field_3844;
        setPos(this.field_3874 + this.field_3852, this.field_3854 + this.field_3869, this.field_3871 + this.field_3850);
        this.field_3852 *= this.velocityMultiplier;
        this.field_3869 *= this.velocityMultiplier;
        this.field_3850 *= this.velocityMultiplier;
    }

    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);

    public abstract class_3999 method_18122();

    /** Packed light the particle is drawn with: full sky light. */
    protected int method_3068(float tickDelta) {
        return class_765.method_23687(0, 15);
    }

    public void markDead() {
        this.dead = true;
    }

    public boolean isAlive() {
        return !this.dead;
    }

    /** Red, green, blue and alpha. */
    public float[] getColor() {
        return new float[] {this.field_3861, this.field_3842, this.field_3859, this.field_3841};
    }
}
