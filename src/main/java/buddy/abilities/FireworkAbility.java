/*
 * Firework ability: each ranged attack launches a volley of BuddyFireworkRocketEntity rockets from
 * the buddy toward the target. performRangedAttack computes one aim direction. For each rocket it
 * then picks a shape from five, three plus two colours, a random flag and a flight value. It puts
 * that single explosion on a fresh firework stack and spawns the rocket. The first rocket flies
 * along the aim; the rest get a random deviation from it. getRandomDyeColor supplies every colour.
 */
package buddy.abilities;

import buddy.entity.BuddyTemplate;
import buddy.entity.projectile.BuddyFireworkRocketEntity;
import buddy.init.BuddyItems;
import buddy.item.BuddyAbilityItem;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1381;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.class_9283;
import net.minecraft.class_9284;
import net.minecraft.class_9334;

public class FireworkAbility extends BuddyAbility {
    public FireworkAbility(String name) {
        super(name);
    }

    @Override
    public class_1352 getAbilityGoal(BuddyTemplate buddy) {
        return new class_1381(buddy, 1.25, 40, 20.0f);
    }

    @Override
    public BuddyAbilityItem getAbilityItem() {
        return BuddyItems.FIREWORK_ABILITY_ITEM.get();
    }

    @Override
    public void performRangedAttack(BuddyTemplate buddy, class_1309 target, float strength) {
        // Aims 0.6 lower than the target's method_23320 value. method_1029 is applied once here,
        // and every rocket reuses the result.
        class_243 dir = new class_243(target.method_23317() - buddy.method_23317(), target.method_23320() - 0.6 - buddy.method_23320(), target.method_23321() - buddy.method_23321()).method_1029();

        class_5819 random = buddy.method_59922();
        // The bound method_43051(3, 6) is drawn afresh at every loop check, not once. The volley
        // ends at the first check whose new draw is not above i.
        for (int i = 0; i < random.method_43051(3, 6); i++) {
            // Starts as the case 0 shape, so the switch needs no default, and any unmatched draw
            // keeps this shape.
            class_9283.class_1782 shape = class_9283.class_1782.field_7976;

            switch (random.method_43048(5)) {
                case 0 -> shape = class_9283.class_1782.field_7976;
                case 1 -> shape = class_9283.class_1782.field_7977;
                case 2 -> shape = class_9283.class_1782.field_7973;
                case 3 -> shape = class_9283.class_1782.field_7974;
                case 4 -> shape = class_9283.class_1782.field_7970;
            }

            // Colours are drawn independently, so the list of three and the list of two may
            // contain repeats. One flag is fixed at true and the other is random.
            class_9283 explosion = new class_9283(
                    shape,
                    IntList.of(getRandomDyeColor(random), getRandomDyeColor(random), getRandomDyeColor(random)),
                    IntList.of(getRandomDyeColor(random), getRandomDyeColor(random)),
                    true,
                    random.method_43056()
            );

            class_243 rocketDir = dir;

            // the first rocket flies straight at the target, the others are spread around it
            if (i != 0) {
                // The first turn uses the difference of two draws times π/8, a spread centred on
                // zero. The second uses (c − d × 0.33) × π/8, which leans one way. For example, c
                // = d = 0.5 gives 0.335 × π/8 ≈ 0.13.
                rocketDir = dir
                        .method_1024((random.method_43057() - random.method_43057()) * 3.1415927f / 8.0f)
                        .method_1037((random.method_43057() - random.method_43057() * 0.33f) * 3.1415927f / 8.0f)
                        .method_1029();
            }

            // Each rocket gets its own stack. Its component holds the method_43051(2, 4) value and
            // only the explosion built above.
            class_1799 stack = new class_1799(class_1802.field_8639);
            class_9284 fireworks = new class_9284(random.method_43051(2, 4), List.of(explosion));
            stack.method_57379(class_9334.field_49616, fireworks);

            BuddyFireworkRocketEntity rocket = new BuddyFireworkRocketEntity(buddy.method_37908(), stack, buddy, buddy.method_23317(), buddy.method_23320(), buddy.method_23321(), true);
            // The rocket starts at the buddy's coordinates and then receives the straight or
            // deviated direction through method_18799.
            rocket.method_18799(rocketDir);
            buddy.method_37908().method_8649(rocket);
        }

        // One swing per volley, made only after every rocket has been spawned.
        buddy.method_6104(class_1268.field_5808);
    }

    @Override
    public class_1799 itemInHand(BuddyTemplate buddy) {
        return class_1802.field_8639.method_7854();
    }

    /**
     * The draw is 0 to 14, but only 0 to 9 have their own case. Draws 10 through 14 all fall to
     * default, so that colour has a 5 in 15 chance, against 1 in 15 for each of the other ten.
     */
    public static int getRandomDyeColor(class_5819 random) {
        return switch (random.method_43048(15)) {
            case 0 -> class_1767.field_7942.method_7790();
            case 1 -> class_1767.field_7966.method_7790();
            case 2 -> class_1767.field_7947.method_7790();
            case 3 -> class_1767.field_7945.method_7790();
            case 4 -> class_1767.field_7954.method_7790();
            case 5 -> class_1767.field_7958.method_7790();
            case 6 -> class_1767.field_7955.method_7790();
            case 7 -> class_1767.field_7961.method_7790();
            case 8 -> class_1767.field_7946.method_7790();
            case 9 -> class_1767.field_7951.method_7790();
            default -> class_1767.field_7964.method_7790();
        };
    }
}
