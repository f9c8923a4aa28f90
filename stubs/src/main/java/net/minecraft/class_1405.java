// Stand-in for Minecraft's TrackTargetGoal (not the real class): keeps a mob's target while it lives; stopping clears the target.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;
    protected final boolean checkVisibility;
    private int maxTimeWithoutVisibility = 60;

    public class_1405(class_1308 mob, boolean checkVisibility) {
        this.field_6660 = mob;
        this.checkVisibility = checkVisibility;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = this.field_6660.method_5968();
        // Keeps a target at any distance and out of sight, unlike Minecraft, which drops it beyond
        // follow range or after it is unseen too long.
        return target != null && target.method_5805();
    }

    @Override
    public void method_6270() {
        this.field_6660.method_5980(null);
    }

    public class_1405 method_6330(int time) {
        this.maxTimeWithoutVisibility = time;
        return this;
    }

    public int maxTimeWithoutVisibility() {
        return this.maxTimeWithoutVisibility;
    }
}
