// Stand-in for Minecraft's EntityNavigation (not the real class): the entity a mob is told to move to, and at what speed; no path finding.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 target;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        // Always reports success. Minecraft returns false when it finds no path to the entity.
        return true;
    }

    public void method_6340() {
        this.target = null;
    }

    /** Keeps the current target; the stand-in has no path to work out again. */
    public void method_6356() {
    }

    public class_1297 target() {
        return this.target;
    }

    public double speed() {
        return this.speed;
    }
}
