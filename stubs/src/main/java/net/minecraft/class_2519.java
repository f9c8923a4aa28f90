// Stand-in for Minecraft's NbtString (not the real class): a string value.
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    @Override
    public byte method_10711() {
        return STRING_TYPE;
    }

    @Override
    public String method_10714() {
        return this.value;
    }
}
