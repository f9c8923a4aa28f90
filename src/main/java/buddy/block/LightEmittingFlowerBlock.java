/*
 * Defines a flower block that passes its effect and duration to its parent and can also emit
 * particles from an optional supplier. On each method_9496 call it stops early when no supplier
 * was given, or on a first coin flip. Otherwise it spawns up to three particles with zero
 * velocity, all at one point above the center of the block's shape.
 */
package buddy.block;

import java.util.function.Supplier;

import net.minecraft.class_1291;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_238;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class LightEmittingFlowerBlock extends class_2356 {
    private final Supplier<class_2400> particles;
    
    public LightEmittingFlowerBlock(class_6880<class_1291> effect, float effectDuration, @Nullable Supplier<class_2400> particles, class_4970.class_2251 properties) {
        super(effect, effectDuration, properties);
        this.particles = particles;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        if (particles == null || random.method_43056()) {
            return;
        }

        // The center of the shape's bounding box is offset by the block position and raised by
        // 0.25. For example, a box centered at (0.5, 0.3, 0.5) at pos (10, 64, -3) gives (10.5,
        // 64.55, -2.5).
        class_265 shape = this.method_9530(state, level, pos, class_3726.method_16194());
        class_238 aabb = shape.method_1107();
        class_243 spawnPos = aabb.method_1005().method_1031(pos.method_10263(), pos.method_10264() + 0.25, pos.method_10260());

        // Three independent coin flips, so between 0 and 3 particles spawn per call.
        for(int i = 0; i < 3; ++i) {
            if (random.method_43056()) {
                level.method_8406(particles.get(), spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350, 0, 0, 0);
            }
        }
    }
}
