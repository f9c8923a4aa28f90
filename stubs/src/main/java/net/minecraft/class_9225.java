// Stand-in for Minecraft's ResourcePackPosition (not the real record): whether a pack is required, where it goes, and whether it is fixed there.
package net.minecraft;

public record class_9225(boolean comp_2333, class_3288.class_3289 comp_2334, boolean comp_2335) {
}
