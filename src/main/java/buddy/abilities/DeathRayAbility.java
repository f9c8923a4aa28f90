package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.entity.DeathRayEntity;
import buddy.init.BuddyItems;
import buddy.init.BuddySounds;
import buddy.item.BuddyAbilityItem;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1381;
import net.minecraft.class_1799;
import net.minecraft.class_3419;

public class DeathRayAbility extends BuddyAbility {
    public DeathRayAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        // Uses 60 and 20.0f, the largest values among the ranged abilities here.
        return new class_1381(buddy, 1.2, 60, 20.0f);
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.DEATH_RAY_ABILITY_ITEM.get();
    }

    @Override
    public void performRangedAttack(BuddyTemplate buddy, class_1309 target, float strength) {
        // The sound is placed at the target, not the buddy. Pitch varies from 0.95 to 1.05.
        buddy.method_37908().method_8396(
                null,
                target.method_24515(),
                BuddySounds.DEATH_RAY.get(),
                class_3419.field_15254,
                2.0f,
                0.95f + buddy.method_59922().method_43057() * 0.1f
        );

        // The ray is created at the target's position, with the buddy passed as owner.
        DeathRayEntity deathRay = new DeathRayEntity(buddy.method_37908(), target.method_19538(), buddy, buddy.method_35057());

        buddy.method_37908().method_8649(deathRay);
        buddy.method_6104(class_1268.field_5808);
    }

    @Override
    public class_1799 itemInHand(BuddyTemplate buddy) {
        return BuddyItems.REMOTE.get().method_7854();
    }
}
