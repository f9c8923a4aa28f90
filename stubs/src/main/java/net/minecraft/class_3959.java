// Stand-in for Minecraft's RaycastContext (not the real class): a segment to cast through the blocks of a world.
package net.minecraft;

public class class_3959 {
    private final class_243 start;
    private final class_243 end;
    /**
     * Stored but never read in this stub, unlike Minecraft, whose context uses the shape type,
     * fluid handling and entity to pick each block's and fluid's shape.
     */
    private final class_3960 shapeType;
    private final class_242 fluidHandling;
    private final class_1297 entity;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluidHandling = fluidHandling;
        this.entity = entity;
    }

    public class_243 method_17750() {
        return this.start;
    }

    public class_243 method_17747() {
        return this.end;
    }

    /** Which shape of a block stops the ray; the stand-in world treats every block that is not air as a full cube. */
    public enum class_3960 {
        field_17558
    }

    /** Whether fluids stop the ray; the stand-in world has none. */
    public enum class_242 {
        field_1348
    }
}
