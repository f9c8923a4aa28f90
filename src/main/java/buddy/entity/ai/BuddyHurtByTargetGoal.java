/*
 * BuddyHurtByTargetGoal is a retaliation goal that refuses to start when the mob's last attacker
 * counts as related to it. It also stops when the current target counts as related, so buddies do
 * not fight their own kind.
 */
package buddy.entity.ai;

import buddy.entity.BuddyEntitySelectors;
import buddy.entity.BuddyTemplate;

import net.minecraft.class_1309;
import net.minecraft.class_1399;

public class BuddyHurtByTargetGoal extends class_1399 {


    public BuddyHurtByTargetGoal(BuddyTemplate buddy) {
        super(buddy);
    }

    @Override
    public boolean method_6264() {
        // The attacker is read fresh on each start check.
        final class_1309 attacker = field_6660.method_6065();
        if (BuddyEntitySelectors.isRelated(field_6660, attacker)) return false;

        return super.method_6264();
    }

    @Override
    public boolean method_6266() {
        if (BuddyEntitySelectors.isRelated(field_6660, field_6660.method_5968())) return false;

        return super.method_6266();
    }
}
