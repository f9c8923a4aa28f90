// Stand-in for Minecraft's MeleeAttackGoal (not the real class): while the mob has a living target it heads for it and attacks each tick; a hit needs reach and a 20-tick cooldown.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        // pauseWhenMobIdle is stored but never read here. Minecraft uses it to decide whether the
        // goal keeps running once the mob stops moving.
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.field_6503.method_5968();
        // Starts with any living target, unlike Minecraft, which also needs a path to the target
        // or the target within reach.
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        this.cooldown = 0;
    }

    @Override
    public void method_6270() {
        this.field_6503.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        class_1309 target = this.field_6503.method_5968();
        if (target != null) {
            this.field_6503.method_5988().method_6226(target, 30.0F, 30.0F);
            this.field_6503.method_5942().method_6335(target, this.speed);
            this.cooldown = Math.max(this.cooldown - 1, 0);
            this.method_6288(target);
        }
    }

    /** Hits the target with a mob attack of the mob's attack damage when it is within reach and the cooldown is over. */
    protected void method_6288(class_1309 target) {
        double reach = this.field_6503.method_17681() * 2.0F + target.method_17681();
        if (this.cooldown <= 0 && this.field_6503.method_5858(target) <= reach * reach) {
            this.cooldown = 20;
            this.field_6503.method_6104(class_1268.field_5808);
            target.method_64397((class_3218) this.field_6503.method_37908(), this.field_6503.method_48923().method_48812(this.field_6503), (float) this.field_6503.method_45325(class_5134.field_23721));
        }
    }
}
