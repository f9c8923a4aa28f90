/*
 * Buerostuhlfahrer ability: the buddy uses a class_1381 goal. Each ranged attack launches a
 * BuerostuhlfahrerProjectile from the buddy's position toward the target, plays the matching sound
 * with the projectile as its source, and swings the main hand.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.entity.projectile.BuerostuhlfahrerProjectile;
import buddy.init.BuddyItems;
import buddy.init.BuddySounds;
import buddy.item.BuddyAbilityItem;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1381;
import net.minecraft.class_243;
import net.minecraft.class_3419;

public class BuerostuhlfahrerAbility extends BuddyAbility {
    public BuerostuhlfahrerAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        return new class_1381(buddy, 1.25, 50, 10.0f);
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.BUEROSTUHLFAHRER_ABILITY_ITEM.get();
    }

    @Override
    public void performRangedAttack(BuddyTemplate buddy, class_1309 target, float strength) {
        // Measures the target's coordinates minus the buddy's from the same getters. For example,
        // a target 3 east and 4 north at equal height gives (3, 0, -4). This raw difference grows
        // with distance and passes through method_1029 before it reaches the projectile.
        class_243 direction = new class_243(target.method_23317() - buddy.method_23317(), target.method_23320() - buddy.method_23320(), target.method_23321() - buddy.method_23321());

        BuerostuhlfahrerProjectile buerostuhlfahrer = new BuerostuhlfahrerProjectile(buddy.method_37908(), direction.method_1029(), buddy);
        // Places the projectile at the buddy's own coordinates before it joins the world, so it
        // starts from the point the direction was measured from.
        buerostuhlfahrer.method_33574(new class_243(buddy.method_23317(), buddy.method_23320(), buddy.method_23321()));

        buddy.method_37908().method_8649(buerostuhlfahrer);

        // The sound's source is the projectile entity itself, whereas DeathRayAbility plays its
        // sound at the target's position.
        buddy.method_37908().method_43129(
                null,
                buerostuhlfahrer,
                BuddySounds.BUEROSTUHLFAHRER.get(),
                class_3419.field_15254,
                3.0f,
                1.0f
        );

        buddy.method_6104(class_1268.field_5808);
    }
}
