/*
 * Placeholder ability: its goal's method_6264 always returns false, and it keeps every base
 * default, supplying only the none ability item.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.init.BuddyItems;
import buddy.item.BuddyAbilityItem;

import net.minecraft.class_1352;

public class NoneAbility extends BuddyAbility {
    public NoneAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        return new class_1352() {
            @Override
            public boolean method_6264() {
                return false;
            }
        };
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.NONE_ABILITY_ITEM.get();
    }
}
