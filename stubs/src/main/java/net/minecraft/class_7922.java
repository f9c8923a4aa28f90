// Stand-in for Minecraft's DefaultedRegistry (not the real interface): a registry of the game's built-in content.
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
