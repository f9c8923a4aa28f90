// Stand-in for Minecraft's NbtElement (not the real interface): one typed value of an NBT tree.
package net.minecraft;

public interface class_2520 {
    /**
     * The real interface also has end, short, long, float and list types.
     */
    byte BYTE_TYPE = 1;
    byte INT_TYPE = 3;
    byte DOUBLE_TYPE = 6;
    byte STRING_TYPE = 8;
    byte COMPOUND_TYPE = 10;
    byte INT_ARRAY_TYPE = 11;
    /** Matches any numeric type in NbtCompound.contains(key, type). */
    byte NUMBER_TYPE = 99;

    byte method_10711();

    String method_10714();
}
