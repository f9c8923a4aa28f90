/*
 * Defines a spit projectile that a LumpiEntity fires. It starts just ahead of the shooter, gives
 * off a puff of LUMPI_SPIT particles when it first appears, and then moves itself each tick. Each
 * tick it looks for a hit along its current velocity and lets ModEvents listeners veto that hit.
 * It then moves by the velocity it had at the start of the tick, and damps that velocity and pulls
 * it down afterwards. Entity hits deal damage credited to a living owner, and block hits remove
 * the spit, both only on the server.
 */
package buddy.entity.projectile;

import buddy.entity.LumpiEntity;
import buddy.init.BuddyEntities;
import buddy.init.BuddyParticleTypes;
import buddy.platform_api.event.ModEvents;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2604;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4970;
import net.minecraft.class_8109;

public class LumpiSpitEntity extends class_1676 {
    public LumpiSpitEntity(class_1299<? extends LumpiSpitEntity> type, class_1937 level) {
        super(type, level);
    }

    /**
     * The owner is set to the lumpi before placing. The spit is offset (method_17681 + 1) * 0.5
     * along the angle field_6283, converted from degrees to radians, and sits 0.1 below
     * method_23320. With a method_17681 of 1.0 that offset is 1.0.
     */
    public LumpiSpitEntity(class_1937 level, LumpiEntity lumpi) {
        super(BuddyEntities.LUMPI_SPIT.get(), level);
        method_7432(lumpi);
        method_5814(
            lumpi.method_23317() - (lumpi.method_17681() + 1.0F) * 0.5 * class_3532.method_15374(lumpi.field_6283 * (float) (Math.PI / 180.0)),
            lumpi.method_23320() - 0.1F,
            lumpi.method_23321() + (lumpi.method_17681() + 1.0F) * 0.5 * class_3532.method_15362(lumpi.field_6283 * (float) (Math.PI / 180.0))
        );
    }

    @Override
    public void method_31471(class_2604 packet) {
        super.method_31471(packet);
        double velocityX = packet.method_11170();
        double velocityY = packet.method_11172();
        double velocityZ = packet.method_11173();

        // Seven particles share the spawn point. Their horizontal velocity is scaled by 0.4, 0.5
        // and so on up to 1.0 for i = 0 to 6, while the vertical part stays whole, which spreads
        // them horizontally.
        for (int i = 0; i < 7; i++) {
            double speedScale = 0.4 + 0.1 * i;
            method_37908().method_8406(BuddyParticleTypes.LUMPI_SPIT.get(), this.method_23317(), this.method_23318(), this.method_23321(), velocityX * speedScale, velocityY, velocityZ * speedScale);
        }

        this.method_18800(velocityX, velocityY, velocityZ);
    }

    public void method_5773() {
        super.method_5773();
        // On the first tick (field_6012 == 0) the same seven-particle puff is emitted, but from
        // the current velocity divided by 8000. A velocity x of 1.6 gives a base of 0.0002, so the
        // particle x speeds run from 0.00008 to 0.0002.
        if (field_6012 == 0) {
            double puffVelocityX = method_18798().method_10216() / 8000;
            double puffVelocityY = method_18798().method_10214() / 8000;
            double puffVelocityZ = method_18798().method_10215() / 8000;
            for (int i = 0; i < 7; i++) {
                double speedScale = 0.4 + 0.1 * i;
                method_37908().method_8406(BuddyParticleTypes.LUMPI_SPIT.get(), this.method_23317(), this.method_23318(), this.method_23321(), puffVelocityX * speedScale, puffVelocityY, puffVelocityZ * speedScale);
            }
        }

        // This velocity is captured before any hit handling, so the move below uses it even if
        // method_7488 changes the velocity.
        class_243 velocity = this.method_18798();
        class_239 hitResult = class_1675.method_49997(this, entity -> this.method_26958(entity));
        // The event fires every tick, even when the result type is field_1333. A listener that
        // cancels it keeps method_7488 from running for that tick's hit.
        ModEvents.ModProjectileHitEvent event = new ModEvents.ModProjectileHitEvent(this, hitResult);
        ModEvents.ON_PROJECTILE_HIT.fireEvent(event);
        if (hitResult.method_17783() != class_239.class_240.field_1333 && !event.isCancelled()) {
            this.method_7488(hitResult);
        }

        double nextX = this.method_23317() + velocity.field_1352;
        double nextY = this.method_23318() + velocity.field_1351;
        double nextZ = this.method_23321() + velocity.field_1350;
        this.method_26962();

        // The spit is removed when no block state in its box passes method_26215, or when
        // method_5816 is true. Otherwise it keeps flying.
        if (this.method_37908()
            .method_29546(method_5829())
            .noneMatch(class_4970.class_4971::method_26215)
            || this.method_5816()) {
            this.method_31472();
        } else {
            // Velocity is damped and then lowered. For example, (1, 0, 0) becomes (0.99, 0, 0) and
            // then (0.99, -0.06, 0), unless method_5740 is true.
            this.method_18799(velocity.method_1021(0.99));
            if (!this.method_5740()) {
                this.method_18799(this.method_18798().method_1031(0.0, -0.06, 0.0));
            }

            // Moves to the position computed from the old velocity, not from the damped velocity.
            this.method_5814(nextX, nextY, nextZ);
        }
    }

    /**
     * Damage happens only on the server and only when the owner is a class_1309. The fixed 4.0 is
     * credited to this spit and that owner through a class_8109 built from the level's registry
     * access. The cast to class_3218 relies on the server-side check above.
     */
    protected void method_7454(class_3966 result) {
        if (!this.method_37908().method_8608()) {
            if (method_24921() instanceof class_1309 livingOwner) {
                class_8109 damageSources = new class_8109(this.method_37908().method_30349());
                result.method_17782().method_64397((class_3218)this.method_37908(), damageSources.method_48800(this, livingOwner), 4.0F);
            }
        }
    }

    @Override
    protected void method_24920(class_3965 result) {
        // The parent handling runs first, and the spit is then removed on the server only.
        super.method_24920(result);
        if (!this.method_37908().method_8608()) {
            this.method_31472();
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }
}
