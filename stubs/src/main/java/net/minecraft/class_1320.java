// Stand-in for Minecraft's EntityAttribute (not the real class): a default value and the range a value is clamped to.
package net.minecraft;

public class class_1320 {
    private final double fallback;
    private final double min;
    private final double max;

    public class_1320(double fallback, double min, double max) {
        this.fallback = fallback;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue() {
        return this.fallback;
    }

    /**
     * Every attribute clamps here; Minecraft's base class returns values unchanged.
     */
    public double clamp(double value) {
        return Math.min(Math.max(value, this.min), this.max);
    }
}
