// Stand-in for Minecraft's LookAtEntityGoal (not the real class): looks at the nearest entity of a class within range.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1297 target;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        this.method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Takes the nearest entity in range on every check, unlike Minecraft, which starts only by
        // a small random chance and looks for a limited time.
        this.target = this.mob.method_37908().method_8390(this.targetType, this.mob.method_5829().method_1014(this.range), entity -> entity != this.mob && this.mob.method_5858(entity) <= this.range * this.range)
                .stream().min((a, b) -> Double.compare(this.mob.method_5858(a), this.mob.method_5858(b))).orElse(null);
        return this.target != null;
    }

    @Override
    public boolean method_6266() {
        return this.target.method_5805() && this.mob.method_5858(this.target) <= this.range * this.range;
    }

    @Override
    public void method_6268() {
        this.mob.method_5988().method_35111(this.target);
    }

    @Override
    public void method_6270() {
        this.target = null;
    }
}
