// Stand-in for Minecraft's ServerCommandSource (not the real class).
package net.minecraft;

public class class_2168 {
}
