// Stand-in for Minecraft's ProjectileEntity (not the real class): an owner, and a hit handed to onEntityHit or onBlockHit by its kind.
package net.minecraft;

import it.unimi.dsi.fastutil.doubles.DoubleDoubleImmutablePair;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
    private UUID ownerUuid;
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    /**
     * Gives only an owner set through method_7432. After loading from NBT only the UUID is known,
     * so this gives null, while Minecraft looks the owner up by UUID.
     */
    public class_1297 method_24921() {
        return this.owner;
    }

    /** Flies along the direction at the speed, spread at random by up to about 1% of the divergence, and faces that way. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 direction = new class_243(x, y, z).method_1029();
        double spread = 0.0172275 * divergence;
        class_243 velocity = direction.method_1031(this.field_5974.method_43385(0.0, spread), this.field_5974.method_43385(0.0, spread), this.field_5974.method_43385(0.0, spread)).method_1021(speed);
        this.method_18799(velocity);
        this.method_26962();
    }

    /** Faces along the velocity. */
    protected void method_26962() {
        class_243 velocity = this.method_18798();
        this.method_36456((float) Math.toDegrees(Math.atan2(velocity.field_1352, velocity.field_1350)));
        this.method_36457((float) Math.toDegrees(Math.atan2(velocity.field_1351, velocity.method_37267())));
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            this.method_7454((class_3966) hitResult);
        } else if (hitResult.method_17783() == class_239.class_240.field_1332) {
            this.method_24920((class_3965) hitResult);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    /** An entity projectiles can hit, alive, not spectating and not the owner. */
    protected boolean method_26958(class_1297 entity) {
        // Never lets a projectile hit its owner. In Minecraft it can once it has flown clear of
        // the owner.
        return entity.method_5863() && entity.method_5805() && !entity.method_7325() && entity != this.owner;
    }

    /** The horizontal push a hit gives: along the projectile's velocity. */
    public DoubleDoubleImmutablePair method_59959(class_1309 target, class_1282 source) {
        class_243 velocity = this.method_18798();
        return DoubleDoubleImmutablePair.of(velocity.field_1352, velocity.field_1350);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        if (this.ownerUuid != null) {
            nbt.method_25927("Owner", this.ownerUuid);
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) {
            this.ownerUuid = nbt.method_25926("Owner");
        }
    }
}
