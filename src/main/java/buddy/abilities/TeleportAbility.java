/*
 * Teleport ability: supplies BuddyTeleportGoal and the teleport ability item, and keeps the base
 * defaults for attack, immunities, held item and arm pose.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.entity.ai.BuddyTeleportGoal;
import buddy.init.BuddyItems;
import buddy.item.BuddyAbilityItem;

import net.minecraft.class_1352;

public class TeleportAbility extends BuddyAbility {
    public TeleportAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        return new BuddyTeleportGoal(buddy);
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.TELEPORT_ABILITY_ITEM.get();
    }
}
