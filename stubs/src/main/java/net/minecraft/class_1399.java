// Stand-in for Minecraft's RevengeGoal (not the real class): targets the mob's attacker, and with group revenge also sets it on nearby mobs of its class without a target.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1405 {
    private final Class<?>[] noRevengeTypes;
    private boolean groupRevenge;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        super(mob, true);
        this.noRevengeTypes = noRevengeTypes;
        this.method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        // Needs only a living last attacker, unlike Minecraft, which also needs a new attack since
        // the last start.
        class_1309 attacker = this.field_6660.method_6065();
        if (attacker == null || !attacker.method_5805()) {
            return false;
        }
        for (Class<?> type : this.noRevengeTypes) {
            if (type.isInstance(attacker)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The helper types are ignored. In Minecraft, mobs of those types are not called in to help.
     */
    public class_1399 method_6318(Class<?>... noHelpTypes) {
        this.groupRevenge = true;
        return this;
    }

    @Override
    public void method_6269() {
        class_1309 attacker = this.field_6660.method_6065();
        this.field_6660.method_5980(attacker);
        if (this.groupRevenge) {
            double range = this.field_6660.method_45325(class_5134.field_23717);
            for (class_1308 other : this.field_6660.method_37908().method_8390(this.field_6660.getClass(), this.field_6660.method_5829().method_1014(range), other -> other != this.field_6660 && other.method_5968() == null)) {
                other.method_5980(attacker);
            }
        }
    }
}
