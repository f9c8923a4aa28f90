// Stand-in for Minecraft's FollowOwnerGoal (not the real class): a tamed mob farther than minDistance from its owner heads for the owner until within maxDistance.
package net.minecraft;

import java.util.EnumSet;

public class class_1350 extends class_1352 {
    private final class_1321 tameable;
    private final double speed;
    private final float minDistance;
    private final float maxDistance;

    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance) {
        this.tameable = tameable;
        this.speed = speed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 owner = this.tameable.method_35057();
        return owner != null && !owner.method_7325() && !this.tameable.method_24345() && this.tameable.method_5858(owner) >= this.minDistance * this.minDistance;
    }

    @Override
    public boolean method_6266() {
        class_1309 owner = this.tameable.method_35057();
        return owner != null && !this.tameable.method_24345() && this.tameable.method_5858(owner) > this.maxDistance * this.maxDistance;
    }

    @Override
    public void method_6268() {
        // The mob never teleports here; Minecraft's goal teleports to the owner once 12 or more
        // blocks away.
        class_1309 owner = this.tameable.method_35057();
        this.tameable.method_5988().method_35111(owner);
        this.tameable.method_5942().method_6335(owner, this.speed);
    }

    @Override
    public void method_6270() {
        this.tameable.method_5942().method_6340();
    }
}
