// Stand-in for Minecraft's NbtInt (not the real class): an int value.
package net.minecraft;

public record class_2497(int value) implements class_2520 {
    @Override
    public byte method_10711() {
        return INT_TYPE;
    }

    @Override
    public String method_10714() {
        return Integer.toString(this.value);
    }
}
