// Stand-in for Minecraft's StringIdentifiable (not the real interface): a value with a name to write.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
