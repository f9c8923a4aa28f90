// Stand-in for Minecraft's Selectable (not the real interface): marks an element the screen can select.
package net.minecraft;

public interface class_6379 {
}
