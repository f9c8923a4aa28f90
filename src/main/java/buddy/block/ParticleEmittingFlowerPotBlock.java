/*
 * Defines a flower-pot block built around the given contained block, with particles spawned like
 * LightEmittingFlowerBlock, except that each particle is scattered sideways.
 */
package buddy.block;

import java.util.function.Supplier;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2362;
import net.minecraft.class_238;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class ParticleEmittingFlowerPotBlock extends class_2362 {
    private final Supplier<class_2400> particles;

    public ParticleEmittingFlowerPotBlock(final class_2248 block, @Nullable Supplier<class_2400> particles, class_4970.class_2251 properties) {
        super(block, properties);
        this.particles = particles;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // With no supplier nothing ever spawns; otherwise about half the calls stop at this first
        // coin flip.
        if (particles == null || random.method_43056()) {return;}

        class_265 shape = this.method_9530(state, level, pos, class_3726.method_16194());
        class_238 aabb = shape.method_1107();
        class_243 spawnPos = aabb.method_1005().method_1031(pos.method_10263(), pos.method_10264() + 0.25, pos.method_10260());
        for (int i = 0; i < 3; ++i) {
            if (random.method_43056()) {
                // Each particle draws its own offset of method_43057() - 0.5 on x and on z, so
                // unlike the flower's particles they don't all share one point. The height stays
                // at the raised center.
                level.method_8406(particles.get(), spawnPos.field_1352 + random.method_43057() - 0.5, spawnPos.field_1351, spawnPos.field_1350 + random.method_43057() - 0.5, 0, 0, 0);
            }
        }
    }
}
