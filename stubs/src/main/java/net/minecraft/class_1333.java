// Stand-in for Minecraft's LookControl (not the real class): turns the mob's head and body to face the point it is told to look at, at once.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;
    private class_243 lookAt;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        // The maxYawChange and maxPitchChange limits are ignored; Minecraft's control turns by at
        // most these each tick.
        lookAt(entity.method_33571());
    }

    public void method_35111(class_1297 entity) {
        lookAt(entity.method_33571());
    }

    private void lookAt(class_243 point) {
        this.lookAt = point;
        class_243 delta = point.method_1020(this.mob.method_33571());
        float yaw = (float) Math.toDegrees(Math.atan2(-delta.field_1352, delta.field_1350));
        float pitch = (float) -Math.toDegrees(Math.atan2(delta.field_1351, delta.method_37267()));
        this.mob.method_5710(yaw, pitch);
        this.mob.field_6241 = yaw;
        this.mob.field_6283 = yaw;
    }

    public class_243 lookAt() {
        return this.lookAt;
    }
}
