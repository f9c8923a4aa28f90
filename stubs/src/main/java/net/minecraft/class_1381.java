// Stand-in for Minecraft's ProjectileAttackGoal (not the real class): while the mob has a living target it counts down and, with the target in range and in sight, shoots at it.
package net.minecraft;

import java.util.EnumSet;

public class class_1381 extends class_1352 {
    private final class_1308 mob;
    private final class_1603 owner;
    private final double speed;
    private final int minInterval;
    private final int maxInterval;
    private final float maxShootRange;
    private int updateCountdownTicks = -1;

    public class_1381(class_1603 mob, double speed, int interval, float maxShootRange) {
        this(mob, speed, interval, interval, maxShootRange);
    }

    public class_1381(class_1603 mob, double speed, int minInterval, int maxInterval, float maxShootRange) {
        if (!(mob instanceof class_1308 entity)) {
            throw new IllegalArgumentException("A projectile attack goal needs a mob that attacks from range");
        }
        this.mob = entity;
        this.owner = mob;
        this.speed = speed;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.maxShootRange = maxShootRange;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.mob.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public void method_6270() {
        this.updateCountdownTicks = -1;
        this.mob.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = this.mob.method_5968();
        if (target == null) {
            return;
        }
        double distance = Math.sqrt(this.mob.method_5858(target));
        if (distance > this.maxShootRange) {
            this.mob.method_5942().method_6335(target, this.speed);
        } else {
            // Stops once the target is within range, seen or not, unlike Minecraft, which keeps
            // moving until it has seen the target for a few ticks.
            this.mob.method_5942().method_6340();
        }
        this.mob.method_5988().method_6226(target, 30.0F, 30.0F);
        float rangeFactor = (float) Math.min(Math.max(distance / this.maxShootRange, 0.1), 1.0);
        if (--this.updateCountdownTicks == 0) {
            if (distance > this.maxShootRange || !this.mob.method_5985().method_6369(target)) {
                // Retries on the next tick. In Minecraft an unseen target lets the countdown fall
                // below zero and reset to a full interval.
                this.updateCountdownTicks = 1;
                return;
            }
            this.owner.method_7105(target, rangeFactor);
            this.updateCountdownTicks = nextInterval(rangeFactor);
        } else if (this.updateCountdownTicks < 0) {
            this.updateCountdownTicks = nextInterval(rangeFactor);
        }
    }

    /** From minInterval up to maxInterval as the target is farther away. */
    private int nextInterval(float rangeFactor) {
        return Math.max(1, this.minInterval + (int) ((this.maxInterval - this.minInterval) * rangeFactor));
    }
}
