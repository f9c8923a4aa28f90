// Stand-in for Minecraft's BlockPos (not the real class): the position of a block.
package net.minecraft;

public class class_2338 extends class_2382 {

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338(class_2382 pos) {
        this(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public static class_2338 method_49638(class_2374 pos) {
        return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
    }

    public class_2338 method_10069(int x, int y, int z) {
        // Always a new position, even for a zero offset, where Minecraft returns the same one.
        return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
    }

    /** The neighbouring position in the direction. */
    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.method_10148(), direction.method_10164(), direction.method_10165());
    }
}
