// Stand-in for Minecraft's MathHelper (not the real class).
package net.minecraft;

public class class_3532 {
    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static double method_15350(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_15355(float value) {
        return (float) Math.sqrt(value);
    }

    /**
     * This stub uses exact Math.sin and Math.cos, while the game reads them from a sine lookup
     * table, so its values differ slightly.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static double method_33723(double value) {
        return value * value;
    }

    /** The quotient, rounded up. */
    public static int method_38788(int a, int b) {
        return -Math.floorDiv(-a, b);
    }

    /** start + delta * (end - start). */
    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_27285(float value) {
        return value * value;
    }

    public static float method_48119(float value) {
        return 1.0F / (float) Math.sqrt(value);
    }

    /** start + delta * (end - start). */
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** Lerps between two angles in degrees the short way round. */
    public static float method_17821(float delta, float start, float end) {
        float difference = ((end - start) % 360.0F + 540.0F) % 360.0F - 180.0F;
        return start + delta * difference;
    }
}
