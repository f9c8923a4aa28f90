// Stand-in for Minecraft's WanderAroundFarGoal (not the real class): a wander target needs path finding, which the stand-in has none of, so it never starts.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
    private final class_1314 mob;
    private final double speed;

    public class_1394(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Never starts, unlike Minecraft, where an idle mob wanders now and then.
        return false;
    }
}
