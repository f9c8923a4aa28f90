// Stand-in for Minecraft's CommandRegistryAccess (not the real interface).
package net.minecraft;

public interface class_7157 {
}
