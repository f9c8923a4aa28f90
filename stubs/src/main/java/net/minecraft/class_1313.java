// Stand-in for Minecraft's MovementType (not the real enum).
package net.minecraft;

/**
 * Only one of Minecraft's movement types is declared here.
 */
public enum class_1313 {
    field_6308
}
