// Stand-in for Minecraft's ProjectileUtil (not the real class): what a moving entity hits along its velocity, blocks of the world first.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public class class_1675 {

    /** The nearest entity hit this tick, else the block hit, else a miss at the end of the move. */
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_243 start = entity.method_19538();
        class_243 end = start.method_1019(entity.method_18798());
        class_239 blockHit = entity.method_37908().method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, entity));
        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            end = blockHit.method_17784();
        }
        class_3966 entityHit = method_18077(entity.method_37908(), entity, start, end, entity.method_5829().method_18804(entity.method_18798()).method_1014(1.0), predicate);
        return entityHit != null ? entityHit : blockHit;
    }

    /** The entity in the box, other than the given one, whose box the segment enters first. */
    public static class_3966 method_18077(class_1937 world, class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate) {
        class_3966 nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (class_1297 other : world.method_8333(entity, box, predicate)) {
            Optional<class_243> hit = other.method_5829().method_1014(0.3).method_992(min, max);
            if (hit.isPresent() && min.method_1025(hit.get()) < nearestDistance) {
                nearestDistance = min.method_1025(hit.get());
                nearest = new class_3966(other, hit.get());
            }
        }
        return nearest;
    }
}
