/*
 * Fart ability: uses BuddyFartGoal and the fart ability item. It is the only ability here that
 * overrides immuneAgainst, returning the single key class_8111.field_42349 instead of the base
 * class's empty list.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.entity.ai.BuddyFartGoal;
import buddy.init.BuddyItems;
import buddy.item.BuddyAbilityItem;

import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public class FartAbility extends BuddyAbility {
    public FartAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        return new BuddyFartGoal(buddy);
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.FART_ABILITY_ITEM.get();
    }

    @Override
    public List<class_5321<class_8110>> immuneAgainst() {
        return List.of(class_8111.field_42349);
    }
}
