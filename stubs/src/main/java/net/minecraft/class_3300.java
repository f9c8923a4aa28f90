// Stand-in for Minecraft's ResourceManager (not the real interface).
package net.minecraft;

public interface class_3300 {
}
