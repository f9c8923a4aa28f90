/*
 * Base type for a buddy's ability. Each subclass supplies the goal that drives the buddy and the
 * matching ability item. It may also override the ranged attack, immunities, held item and arm
 * pose. The defaults do nothing, list no immunities, hold a class_1802.field_8162 stack and use
 * the NONE pose.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.item.BuddyAbilityItem;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

public abstract class BuddyAbility {
    private final String name;

    public BuddyAbility(String name) {
        // Registering here means every instance, even one created outside BuddyAbilities, becomes
        // visible to byName and getRandom.
        BuddyAbilities.abilitiesByName.put(name, this);
        BuddyAbilities.abilities.add(this);

        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public abstract class_1352 getAbilityGoal(BuddyTemplate buddy);

    public abstract BuddyAbilityItem getAbilityItem();

    public void performRangedAttack(BuddyTemplate buddy, class_1309 target, float strength) {
    }

    public List<class_5321<class_8110>> immuneAgainst() {
        return List.of();
    }

    public class_1799 itemInHand(BuddyTemplate buddy) {
        return class_1802.field_8162.method_7854();
    }

    public BuddyArmPose getArmPose(BuddyTemplate buddy) {
        return BuddyArmPose.NONE;
    }

    public enum BuddyArmPose {
        NONE,
        GUN,
        TWO_HANDED
    }
}
