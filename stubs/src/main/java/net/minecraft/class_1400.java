// Stand-in for Minecraft's ActiveTargetGoal (not the real class): targets the nearest living entity of a class within follow range that passes the predicate.
package net.minecraft;

import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1405 {
    protected final Class<T> targetClass;
    protected final int reciprocalChance;
    private final class_4051.class_10254 predicate;
    private class_1309 found;

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, class_4051.class_10254 predicate) {
        super(mob, checkVisibility);
        this.targetClass = targetClass;
        this.reciprocalChance = reciprocalChance;
        this.predicate = predicate;
        this.method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (!(this.field_6660.method_37908() instanceof class_3218 world)) {
            return false;
        }
        // reciprocalChance, visibility and navigation go unchecked here. Minecraft tries a start
        // only one time in reciprocalChance and can require sight and a reachable target.
        double range = this.field_6660.method_45325(class_5134.field_23717);
        this.found = world.method_8390(this.targetClass, this.field_6660.method_5829().method_1014(range),
                        entity -> entity != this.field_6660 && entity.method_5805() && (this.predicate == null || this.predicate.test(entity, world)))
                .stream().min((a, b) -> Double.compare(this.field_6660.method_5858(a), this.field_6660.method_5858(b))).orElse(null);
        return this.found != null;
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(this.found);
    }
}
