// Stand-in for Minecraft's NbtByte (not the real class): a byte value.
package net.minecraft;

public record class_2481(byte value) implements class_2520 {
    @Override
    public byte method_10711() {
        return BYTE_TYPE;
    }

    @Override
    public String method_10714() {
        return this.value + "b";
    }
}
