// Stand-in for Minecraft's PounceAtTargetGoal (not the real class): a mob on the ground 2 to 4 blocks from its target leaps at it.
package net.minecraft;

import java.util.EnumSet;

public class class_1359 extends class_1352 {
    private final class_1308 mob;
    private final float velocity;

    public class_1359(class_1308 mob, float velocity) {
        this.mob = mob;
        this.velocity = velocity;
        this.method_6265(EnumSet.of(class_4134.field_18407, class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.mob.method_5968();
        // There is no random chance here; Minecraft's goal also needs a random roll and never
        // starts with passengers.
        if (target == null || !this.mob.method_24828()) {
            return false;
        }
        double distance = this.mob.method_5858(target);
        return distance >= 4.0 && distance <= 16.0;
    }

    @Override
    public boolean method_6266() {
        return !this.mob.method_24828();
    }

    @Override
    public void method_6269() {
        class_1309 target = this.mob.method_5968();
        // The current velocity is not blended in, unlike Minecraft's, which adds a fifth of it.
        class_243 direction = new class_243(target.method_23317() - this.mob.method_23317(), 0.0, target.method_23321() - this.mob.method_23321()).method_1029().method_1021(0.4);
        this.mob.method_18800(direction.field_1352, this.velocity, direction.field_1350);
    }
}
