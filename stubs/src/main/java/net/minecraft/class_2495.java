// Stand-in for Minecraft's NbtIntArray (not the real class): an array of ints (UUIDs are stored as four).
package net.minecraft;

import java.util.Arrays;

public record class_2495(int[] value) implements class_2520 {
    @Override
    public byte method_10711() {
        return INT_ARRAY_TYPE;
    }

    @Override
    public String method_10714() {
        // Prints like [1, 2] here; the real int array writes [I;1,2].
        return Arrays.toString(this.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2495 other && Arrays.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.value);
    }
}
