// Stand-in for Minecraft's Formatting (not the real enum): the text colours the mod names.
package net.minecraft;

public enum class_124 {
    /** Yellow. */
    field_1054,
    /** White. */
    field_1068,
    /** Light purple. */
    field_1076,
    /** Gray. */
    field_1080
}
