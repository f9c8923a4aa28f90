// Stand-in for Minecraft's NbtDouble (not the real class): a double value.
package net.minecraft;

public record class_2489(double value) implements class_2520 {
    @Override
    public byte method_10711() {
        return DOUBLE_TYPE;
    }

    @Override
    public String method_10714() {
        // The real NbtDouble appends "d"; this stub does not.
        return Double.toString(this.value);
    }
}
