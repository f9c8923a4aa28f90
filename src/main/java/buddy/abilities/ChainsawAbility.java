/*
 * Chainsaw ability: runs BuddyChainsawGoal and always uses the TWO_HANDED arm pose. It shows the
 * chainsaw item in hand, except when method_6172 is true for the buddy; then it falls back to the
 * base class's default stack.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.entity.ai.BuddyChainsawGoal;
import buddy.init.BuddyItems;
import buddy.item.BuddyAbilityItem;

import net.minecraft.class_1352;
import net.minecraft.class_1799;

public class ChainsawAbility extends BuddyAbility {
    public ChainsawAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        return new BuddyChainsawGoal(buddy);
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.CHAINSAW_ABILITY_ITEM.get();
    }

    @Override
    public class_1799 itemInHand(BuddyTemplate buddy) {
        if (buddy.method_6172()) {
            return super.itemInHand(buddy);
        }

        return BuddyItems.CHAINSAW.get().method_7854();
    }

    @Override
    public BuddyArmPose getArmPose(BuddyTemplate buddy) {
        return BuddyArmPose.TWO_HANDED;
    }
}
