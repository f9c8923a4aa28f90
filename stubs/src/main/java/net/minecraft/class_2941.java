// Stand-in for Minecraft's TrackedDataHandler (not the real interface): the kind of value a synced key holds.
package net.minecraft;

public interface class_2941<T> {
}
