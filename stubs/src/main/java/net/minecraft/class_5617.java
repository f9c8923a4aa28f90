// Stand-in for Minecraft's EntityRendererFactory (not the real interface).
package net.minecraft;

public interface class_5617<T extends class_1297> {
}
