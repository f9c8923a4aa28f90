/*
 * Dynamite ability: throws like CookieAbility but with a Dynamite projectile, a class_1381 goal
 * built with 40 instead of 20, and the dynamite item in hand.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.entity.projectile.Dynamite;
import buddy.init.BuddyItems;
import buddy.item.BuddyAbilityItem;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1381;
import net.minecraft.class_1799;
import net.minecraft.class_3417;

public class DynamiteAbility extends BuddyAbility {
    public DynamiteAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        return new class_1381(buddy, 1.25, 40, 10.0f);
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.DYNAMITE_ABILITY_ITEM.get();
    }

    @Override
    public void performRangedAttack(BuddyTemplate buddy, class_1309 target, float strength) {
        Dynamite dynamite = new Dynamite(buddy.method_37908(), buddy);
        // Aims 1.1 below the target's method_23320 value, measured from the dynamite's own height.
        double targetY = target.method_23320() - 1.1;
        double x = target.method_23317() - buddy.method_23317();
        double y = targetY - dynamite.method_23318();
        double z = target.method_23321() - buddy.method_23321();
        // A target 3 east and 4 south is 5 away horizontally, so it gets 0.5 extra upward
        // component.
        double arcLift = Math.sqrt(x * x + z * z) * 0.1;
        dynamite.method_7485(x, y + arcLift, z, 1.6f, 5.0f);
        // Same randomised sound as the cookie throw: a draw of 0.25 gives 0.4 / 0.9 ≈ 0.44.
        buddy.method_5783(class_3417.field_14745, 1.0f, 0.4f / (buddy.method_59922().method_43057() * 0.4f + 0.8f));

        buddy.method_37908().method_8649(dynamite);

        // The swing follows the spawn, as in the other thrown abilities here.
        buddy.method_6104(class_1268.field_5808);
    }

    @Override
    public class_1799 itemInHand(BuddyTemplate buddy) {
        return BuddyItems.DYNAMITE.get().method_7854();
    }
}
