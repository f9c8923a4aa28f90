/*
 * Birthday ability: gives the buddy a BuddyBirthdayGoal instead of any ranged attack, links it to
 * the birthday ability item, and shows a fixed class_1802.field_17534 stack in its hand while
 * keeping the base defaults for immunities and arm pose.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.entity.ai.BuddyBirthdayGoal;
import buddy.init.BuddyItems;
import buddy.item.BuddyAbilityItem;

import net.minecraft.class_1352;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class BirthdayAbility extends BuddyAbility {
    public BirthdayAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        return new BuddyBirthdayGoal(buddy);
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.BIRTHDAY_ABILITY_ITEM.get();
    }

    @Override
    public class_1799 itemInHand(BuddyTemplate buddy) {
        return class_1802.field_17534.method_7854();
    }
}
