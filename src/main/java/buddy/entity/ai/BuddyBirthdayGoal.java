/*
 * BuddyBirthdayGoal is a chase-and-melee goal whose attack is a birthday effect that repeats at
 * most every 120 ticks. Within 2 blocks, it breaks the block at the mob's position and places
 * block field_27147 with property field_27183 set. It then builds a one-flight firework with a
 * random shape and three dye colours, spawns it one block above the mob, and seats the target on
 * the rocket. 100 particles, a confetti sound and a main-hand swing follow.
 */
package buddy.entity.ai;

import buddy.entity.BuddyTemplate;
import buddy.entity.projectile.BuddyFireworkRocketEntity;
import buddy.init.BuddyParticleTypes;
import buddy.init.BuddySounds;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1366;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5545;
import net.minecraft.class_9283;
import net.minecraft.class_9284;
import net.minecraft.class_9334;

public class BuddyBirthdayGoal extends class_1366 {
    /**
     * Counts down by one each method_6268 call, floored at 0, and is set to 120 on each trigger.
     */
    private int ticksCooldown;

    public BuddyBirthdayGoal(BuddyTemplate mob) {
        super(mob, 1.25, true);
    }

    @Override
    public void method_6268() {
        super.method_6268();
        this.ticksCooldown = Math.max(this.ticksCooldown - 1, 0);
    }

    @Override
    protected void method_6288(class_1309 target) {
        // method_5739 gives the distance between the two entities, so a trigger needs the mob
        // within 2.0 blocks and an expired cooldown.
        if (this.ticksCooldown <= 0 && this.field_6503.method_5739(target) <= 2.0F) {
            this.ticksCooldown = 120;
            this.field_6503.method_37908().method_22352(this.field_6503.method_24515(), true);
            this.field_6503.method_37908().method_8501(this.field_6503.method_24515(), class_2246.field_27147.method_9564().method_47968(class_5545.field_27183, true));
            // A random value from 0 to 4 picks one of five shapes; 0 falls to default.
            class_9283.class_1782 shape = switch (this.field_6503.method_59922().method_43048(5)) {
                default -> class_9283.class_1782.field_7976;
                case 1 -> class_9283.class_1782.field_7977;
                case 2 -> class_9283.class_1782.field_7973;
                case 3 -> class_9283.class_1782.field_7974;
                case 4 -> class_9283.class_1782.field_7970;
            };
            class_1799 firework = new class_1799(class_1802.field_8639);
            // The colours come from three dye items; the fade list is empty, followed by the two
            // flags true and false.
            class_9283 explosion = new class_9283(
                shape,
                IntList.of(
                    ((class_1769) class_1802.field_8264).method_7802().method_7790(),
                    ((class_1769) class_1802.field_8192).method_7802().method_7790(),
                    ((class_1769) class_1802.field_8131).method_7802().method_7790()
                ),
                IntList.of(),
                true,
                false
            );
            // Flight 1 with a single explosion.
            class_9284 fireworks = new class_9284(1, List.of(explosion));
            firework.method_57379(class_9334.field_49616, fireworks);
            BuddyFireworkRocketEntity rocket = new BuddyFireworkRocketEntity(this.field_6503.method_37908(), this.field_6503, this.field_6503.method_23317(), this.field_6503.method_23318() + 1.0D, this.field_6503.method_23321(), firework);
            this.field_6503.method_37908().method_8649(rocket);
            // Mounting makes the rocket carry the target upward.
            target.method_5804(rocket);
            ((class_3218) this.field_6503.method_37908()).method_65096(
                    BuddyParticleTypes.BIRTHDAY.get(),
                    this.field_6503.method_23317(),
                    this.field_6503.method_23318() + 0.5D,
                    this.field_6503.method_23321(),
                100, 0.1D, 0.1D, 0.1D, 0.1D);
            // Pitch is 0.95 plus up to 0.1, so it falls in 0.95 to 1.05.
            this.field_6503.method_37908().method_45445(this.field_6503, this.field_6503.method_24515(), BuddySounds.CONFETTI.get(), class_3419.field_15254, 1.0F, 0.95F + this.field_6503.method_59922().method_43057() * 0.1F);
            this.field_6503.method_6104(class_1268.field_5808);
        }
    }
}
