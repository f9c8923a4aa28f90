// Stand-in for Minecraft's SpawnReason (not the real enum).
package net.minecraft;

public enum class_3730 {
}
