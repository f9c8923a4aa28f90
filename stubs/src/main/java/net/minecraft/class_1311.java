// Stand-in for Minecraft's SpawnGroup (not the real enum).
package net.minecraft;

/**
 * Only two of Minecraft's spawn groups are declared here.
 */
public enum class_1311 {
    field_6294,
    field_17715
}
