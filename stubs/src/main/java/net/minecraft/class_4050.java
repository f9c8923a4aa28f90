// Stand-in for Minecraft's EntityPose (not the real enum).
package net.minecraft;

/**
 * This stub has only two poses; Minecraft's enum has more.
 */
public enum class_4050 {
    field_18076,
    field_18078
}
