// Stand-in for Minecraft's MoveControl (not the real class): the point a mob is told to move to, and at what speed.
package net.minecraft;

public class class_1335 {
    private final class_1308 mob;
    private class_243 target;
    private double speed;

    public class_1335(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6239(double x, double y, double z, double speed) {
        // This only stores the point; nothing here moves the mob, unlike Minecraft's tick.
        this.target = new class_243(x, y, z);
        this.speed = speed;
    }

    public class_243 target() {
        return this.target;
    }

    public double speed() {
        return this.speed;
    }
}
