// Stand-in for Minecraft's ModelTransform (not the real class): a part's pivot, rotation (radians) and scale.
package net.minecraft;

public class class_5603 {
    public static final class_5603 NONE = method_32090(0.0F, 0.0F, 0.0F);

    public final float pivotX;
    public final float pivotY;
    public final float pivotZ;
    public final float pitch;
    public final float yaw;
    public final float roll;
    public final float scale;

    private class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll, float scale) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
        this.scale = scale;
    }

    public static class_5603 method_32090(float pivotX, float pivotY, float pivotZ) {
        return method_32091(pivotX, pivotY, pivotZ, 0.0F, 0.0F, 0.0F);
    }

    public static class_5603 method_32091(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        return new class_5603(pivotX, pivotY, pivotZ, pitch, yaw, roll, 1.0F);
    }

    /** The same transform with its pivot and scale multiplied by the factor. */
    public class_5603 scaled(float factor) {
        return new class_5603(this.pivotX * factor, this.pivotY * factor, this.pivotZ * factor, this.pitch, this.yaw, this.roll, this.scale * factor);
    }
}
