/*
 * Gun ability: the buddy runs BuddyShootGoal and uses the GUN arm pose. While the tracked TIMER_1
 * value is positive, it holds the muzzle-flash item instead of the plain gun. getGunPos gives the
 * gun's offset from the buddy, turned by the buddy's method_5791 angle.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.entity.ai.BuddyShootGoal;
import buddy.init.BuddyItems;
import buddy.item.BuddyAbilityItem;

import net.minecraft.class_1352;
import net.minecraft.class_1799;
import net.minecraft.class_243;

public class GunAbility extends BuddyAbility {
    public GunAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        return new BuddyShootGoal(buddy);
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.GUN_ABILITY_ITEM.get();
    }

    @Override
    public class_1799 itemInHand(BuddyTemplate buddy) {
        // Any value above zero shows the flash; zero or less shows the plain gun.
        if (buddy.method_5841().method_12789(BuddyTemplate.TIMER_1) > 0) {
            return BuddyItems.GUN_MUZZLEFLASH.get().method_7854();
        }

        return BuddyItems.GUN.get().method_7854();
    }

    @Override
    public BuddyArmPose getArmPose(BuddyTemplate buddy) {
        return BuddyArmPose.GUN;
    }

    public static class_243 getGunPos(BuddyTemplate buddy) {
        class_243 baseGunPos = new class_243(-0.075, 0.8, 0.3);
        // The angle is negated and turned from degrees to radians before method_1024. An angle of
        // 90 gives -π/2 for the offset (-0.075, 0.8, 0.3).
        return baseGunPos.method_1024(-buddy.method_5791() / 180.0f * 3.1415927f);
    }
}
