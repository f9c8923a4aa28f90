// Stand-in for Minecraft's NarrationMessageBuilder (not the real interface): where widgets add their narration.
package net.minecraft;

public interface class_6382 {
}
