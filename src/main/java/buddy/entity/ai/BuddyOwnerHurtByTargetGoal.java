/*
 * BuddyOwnerHurtByTargetGoal is an owner-defence goal that ignores an attacker of the owner when
 * that attacker counts as related to the owner. It also stops once the buddy's current target
 * counts as related to the buddy itself.
 */
package buddy.entity.ai;

import buddy.entity.BuddyEntitySelectors;
import buddy.entity.BuddyTemplate;

import net.minecraft.class_1403;

public class BuddyOwnerHurtByTargetGoal extends class_1403 {
    private final BuddyTemplate buddy;

    public BuddyOwnerHurtByTargetGoal(BuddyTemplate mob) {
        super(mob);
        this.buddy = mob;
    }

    @Override
    public boolean method_6264() {
        final var owner = buddy.method_35057();
        // With no owner, the check is skipped and the parent decides.
        if (owner != null && BuddyEntitySelectors.isRelated(owner.method_6065(), owner)) return false;

        return super.method_6264();
    }

    @Override
    public boolean method_6266() {
        // Relatedness here is measured from the buddy, not from the owner.
        if (BuddyEntitySelectors.isRelated(this.buddy, this.buddy.method_5968())) return false;

        return super.method_6266();
    }
}
