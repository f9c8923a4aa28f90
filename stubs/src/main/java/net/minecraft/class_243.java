// Stand-in for Minecraft's Vec3d (not the real class): an immutable 3D vector of doubles.
package net.minecraft;

import org.joml.Vector3f;

public class class_243 implements class_2374 {
    public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);

    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public class_243 method_1019(class_243 other) {
        return method_1031(other.field_1352, other.field_1351, other.field_1350);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(this.field_1352 + x, this.field_1351 + y, this.field_1350 + z);
    }

    public class_243 method_1020(class_243 other) {
        return method_1023(other.field_1352, other.field_1351, other.field_1350);
    }

    public class_243 method_1023(double x, double y, double z) {
        return method_1031(-x, -y, -z);
    }

    public class_243 method_1021(double factor) {
        return method_18805(factor, factor, factor);
    }

    public class_243 method_18805(double x, double y, double z) {
        return new class_243(this.field_1352 * x, this.field_1351 * y, this.field_1350 * z);
    }

    /** The unit vector in this direction, or zero for a vector shorter than 1.0E-5. */
    public class_243 method_1029() {
        double length = Math.sqrt(this.field_1352 * this.field_1352 + this.field_1351 * this.field_1351 + this.field_1350 * this.field_1350);
        return length < 1.0E-5 ? field_1353 : new class_243(this.field_1352 / length, this.field_1351 / length, this.field_1350 / length);
    }

    /** Rotates about the y axis by the angle in radians. */
    public class_243 method_1024(float angle) {
        // Exact Math.cos and Math.sin here, where Minecraft takes both from a float lookup table,
        // so rotated vectors differ slightly.
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new class_243(this.field_1352 * cos + this.field_1350 * sin, this.field_1351, this.field_1350 * cos - this.field_1352 * sin);
    }

    /** Rotates about the x axis by the angle in radians. */
    public class_243 method_1037(float angle) {
        // Same exact trigonometry as the y rotation.
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new class_243(this.field_1352, this.field_1351 * cos + this.field_1350 * sin, this.field_1350 * cos - this.field_1351 * sin);
    }

    public double method_37267() {
        return Math.sqrt(this.field_1352 * this.field_1352 + this.field_1350 * this.field_1350);
    }

    public double method_1025(class_243 other) {
        double dx = other.field_1352 - this.field_1352;
        double dy = other.field_1351 - this.field_1351;
        double dz = other.field_1350 - this.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vector3f method_46409() {
        return new Vector3f((float) this.field_1352, (float) this.field_1351, (float) this.field_1350);
    }

    @Override
    public double method_10216() {
        return this.field_1352;
    }

    @Override
    public double method_10214() {
        return this.field_1351;
    }

    @Override
    public double method_10215() {
        return this.field_1350;
    }

    @Override
    public boolean equals(Object o) {
        // Compares with ==, so 0.0 equals -0.0 and NaN never equals itself, unlike Minecraft,
        // which compares each part with Double.compare.
        return o instanceof class_243 v && v.field_1352 == this.field_1352 && v.field_1351 == this.field_1351 && v.field_1350 == this.field_1350;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.field_1352) * 31 * 31 + Double.hashCode(this.field_1351) * 31 + Double.hashCode(this.field_1350);
    }

    @Override
    public String toString() {
        return "(" + this.field_1352 + ", " + this.field_1351 + ", " + this.field_1350 + ")";
    }
}
