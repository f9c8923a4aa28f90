// Stand-in for Minecraft's VoxelShapes (not the real class): makes shapes from boxes and joins them, keeping every box.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL_CUBE = method_1081(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

    private class_259() {
    }

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return FULL_CUBE;
    }

    /** A box with no extent along an axis makes the empty shape. */
    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // An inverted box gives the empty shape here; the real cuboid throws.
        if (maxX - minX < 1.0E-7 || maxY - minY < 1.0E-7 || maxZ - minZ < 1.0E-7) {
            return EMPTY;
        }
        return new class_265(List.of(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    public static class_265 method_1084(class_265 first, class_265 second) {
        return method_17786(first, second);
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        // Boxes are only listed together, not merged as in the real union.
        List<class_238> boxes = new ArrayList<>(first.boxes());
        for (class_265 other : others) {
            boxes.addAll(other.boxes());
        }
        return new class_265(boxes);
    }
}
