// Stand-in for Minecraft's ExplosionImpl (not the real class): an explosion's settings, and how exposed an entity is to it.
package net.minecraft;

public class class_9892 implements class_1927 {
    private final class_3218 world;
    private final class_1297 entity;
    private final class_1282 damageSource;
    private final Object behavior;
    private final class_243 pos;
    private final float power;
    private final boolean createFire;
    private final class_4179 destructionType;

    public class_9892(class_3218 world, class_1297 entity, class_1282 damageSource, Object behavior, class_243 pos, float power, boolean createFire, class_4179 destructionType) {
        this.world = world;
        this.entity = entity;
        this.damageSource = damageSource;
        this.behavior = behavior;
        this.pos = pos;
        this.power = power;
        this.createFire = createFire;
        this.destructionType = destructionType;
    }

    /** The share of rays from the corners and centre of the entity's box to the point that no block stops. */
    public static float method_61731(class_243 pos, class_1297 entity) {
        class_238 box = entity.method_5829();
        // Samples only the centre and eight corners, so 3 clear of 9 gives 0.333, while the game
        // casts from a grid over the box whose step shrinks with its size.
        class_243[] points = {
                box.method_1005(),
                new class_243(box.field_1323, box.field_1322, box.field_1321), new class_243(box.field_1320, box.field_1322, box.field_1321),
                new class_243(box.field_1323, box.field_1325, box.field_1321), new class_243(box.field_1320, box.field_1325, box.field_1321),
                new class_243(box.field_1323, box.field_1322, box.field_1324), new class_243(box.field_1320, box.field_1322, box.field_1324),
                new class_243(box.field_1323, box.field_1325, box.field_1324), new class_243(box.field_1320, box.field_1325, box.field_1324)};
        int clear = 0;
        for (class_243 point : points) {
            if (entity.method_37908().method_17742(new class_3959(point, pos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, entity)).method_17783() == class_239.class_240.field_1333) {
                clear++;
            }
        }
        return (float) clear / points.length;
    }
}
