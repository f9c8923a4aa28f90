// Stand-in for Minecraft's EquipmentSlot (not the real enum).
package net.minecraft;

/**
 * Only the two hand slots are declared here; Minecraft's enum also has armour and body slots.
 */
public enum class_1304 {
    field_6173,
    field_6171
}
