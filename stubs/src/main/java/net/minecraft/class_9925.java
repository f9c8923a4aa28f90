// Stand-in for Minecraft's frame graph resource handle (not the real interface): one version of a resource a render pass writes.
package net.minecraft;

public class class_9925 {
}
