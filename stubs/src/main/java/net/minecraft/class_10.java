// Stand-in for Minecraft's NavigationType (not the real enum): no constant is named by the mod.
package net.minecraft;

public enum class_10 {
}
