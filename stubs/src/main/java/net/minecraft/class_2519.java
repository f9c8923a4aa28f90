// Stand-in for Minecraft's NbtString (not the real class): a string value.
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    public class_2519 {
        java.util.Objects.requireNonNull(value, "Null string not allowed");
    }

    @Override
    public byte method_10711() {
        return STRING_TYPE;
    }

    @Override
    public String method_10714() {
        return this.value;
    }
}
