// Stand-in for Minecraft's SpawnReason (not the real enum).
package net.minecraft;

public enum class_3730 {
    field_16462,
    field_16465,
    field_16466,
    field_16468
}
