// Stand-in for Minecraft's Random (not the real interface).
package net.minecraft;

public interface class_5819 {
}
