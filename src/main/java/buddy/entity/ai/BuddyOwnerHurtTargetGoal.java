/*
 * Wraps the class_1406 goal for a BuddyTemplate so that it neither starts nor continues against an
 * entity that BuddyEntitySelectors.isRelated ties to the owner or to the buddy.
 */
package buddy.entity.ai;

import buddy.entity.BuddyEntitySelectors;
import buddy.entity.BuddyTemplate;

import net.minecraft.class_1309;
import net.minecraft.class_1406;

public class BuddyOwnerHurtTargetGoal extends class_1406 {
    private final BuddyTemplate buddy;

    public BuddyOwnerHurtTargetGoal(BuddyTemplate mob) {
        super(mob);
        this.buddy = mob;
    }

    @Override
    public boolean method_6264() {
        class_1309 owner = this.buddy.method_35057();
        // With no owner the check is skipped and the superclass decides alone.
        if (owner != null && BuddyEntitySelectors.isRelated(owner.method_6052(), owner)) return false;
        return super.method_6264();
    }

    @Override
    public boolean method_6266() {
        if (BuddyEntitySelectors.isRelated(this.buddy, this.buddy.method_5968())) return false;
        return super.method_6266();
    }

}
