// Stand-in for Minecraft's CommandSource (not the real interface): a source of commands with a permission level.
package net.minecraft;

public interface class_2172 {
    boolean method_9259(int level);
}
