// Stand-in for Minecraft's MobVisibilityCache (not the real class): whether a mob sees an entity, by a ray through the world's blocks.
package net.minecraft;

public class class_1413 {
    private final class_1308 mob;

    public class_1413(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6369(class_1297 entity) {
        // Casts a ray on every call. Minecraft caches each answer until its cache is cleared on
        // the mob's next tick.
        return entity.method_37908() == this.mob.method_37908() && this.mob.method_37908().method_17742(new class_3959(this.mob.method_33571(), entity.method_33571(),
                class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this.mob)).method_17783() == class_239.class_240.field_1333;
    }
}
