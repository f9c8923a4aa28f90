/*
 * BuddyHelpNearbyTargetGoal is a target goal that makes an owned buddy take on whoever last
 * attacked another buddy with the same owner within 32 blocks. method_6264 scans, stores the first
 * attacker that passes every check in target, and method_6269 then sets it as the attack target.
 * The goal stops continuing once the current target counts as related.
 */
package buddy.entity.ai;

import buddy.entity.BuddyEntitySelectors;
import buddy.entity.BuddyTemplate;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;

public class BuddyHelpNearbyTargetGoal extends class_1405 {
    private final BuddyTemplate buddy;

    private class_1309 target;

    public BuddyHelpNearbyTargetGoal(BuddyTemplate buddy) {
        super(buddy, false);
        this.buddy = buddy;
        // Claiming control flag field_18408 keeps other goals that use the same flag from running
        // alongside it.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (this.buddy.method_35057() == null) {
            return false;
        } else {
            // The box grows the buddy's bounds by 32 each way. The list can include this buddy
            // itself, so its own attacker qualifies too.
            List<BuddyTemplate> nearbyBuddies = this.buddy.method_37908().method_18467(BuddyTemplate.class, this.buddy.method_5829().method_1014(32.0D));
            for (BuddyTemplate nearbyBuddy : nearbyBuddies) {
                // Owners are compared by reference. The attacker must be unrelated, present, alive
                // and accepted by the class_1301.field_6156 predicate; the first match wins.
                if (this.buddy.method_35057() == nearbyBuddy.method_35057()
                        && !BuddyEntitySelectors.isRelated(this.buddy, nearbyBuddy.method_6065())
                        && nearbyBuddy.method_6065() != null
                        && !nearbyBuddy.method_6065().method_29504()
                        && class_1301.field_6156.test(nearbyBuddy.method_6065())) {
                    this.target = nearbyBuddy.method_6065();
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public boolean method_6266() {
        if (BuddyEntitySelectors.isRelated(this.buddy, this.buddy.method_5968())) {
            return false;
        }
        return super.method_6266();
    }

    @Override
    public void method_6269() {
        super.method_6269();
        // target is set only by a successful method_6264, so it is filled before this runs.
        this.buddy.method_5980(this.target);
    }
}
