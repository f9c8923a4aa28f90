/*
 * Cookie ability: the goal is a class_1381 built with an interval argument of 20, the smallest
 * among these abilities. performRangedAttack spawns a FlyingCookie aimed at the target with extra
 * upward lift, plays a sound with a randomised last argument, and swings the main hand.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.entity.projectile.FlyingCookie;
import buddy.init.BuddyItems;
import buddy.item.BuddyAbilityItem;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1381;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;

public class CookieAbility extends BuddyAbility {
    public CookieAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        return new class_1381(buddy, 1.25, 20, 10.0f);
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.COOKIE_ABILITY_ITEM.get();
    }

    @Override
    public void performRangedAttack(BuddyTemplate buddy, class_1309 target, float strength) {
        FlyingCookie cookie = new FlyingCookie(buddy.method_37908(), buddy);
        // Aims 1.1 below the target's method_23320 value, measured from the cookie's own height.
        double targetY = target.method_23320() - 1.1;
        double x = target.method_23317() - buddy.method_23317();
        double y = targetY - cookie.method_23318();
        double z = target.method_23321() - buddy.method_23321();
        // Lift is a tenth of the horizontal distance, so the throw arcs. For example, a target 6
        // east and 8 north is 10 away, which adds 1.0 to the upward component.
        double arcLift = Math.sqrt(x * x + z * z) * 0.1;
        cookie.method_7485(x, y + arcLift, z, 1.6f, 5.0f);
        // The last argument is 0.4 divided by (draw × 0.4 + 0.8). A draw of 0.5 gives 0.4 / 1.0 =
        // 0.4, and a draw of 0 gives 0.5.
        buddy.method_5783(class_3417.field_14745, 1.0f, 0.4f / (buddy.method_59922().method_43057() * 0.4f + 0.8f));

        buddy.method_37908().method_8649(cookie);

        buddy.method_6104(class_1268.field_5808);
    }

    @Override
    public class_1799 itemInHand(BuddyTemplate buddy) {
        return class_1802.field_8423.method_7854();
    }
}
