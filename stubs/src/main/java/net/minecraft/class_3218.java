// Stand-in for Minecraft's ServerWorld (not the real class).
package net.minecraft;

public class class_3218 extends class_1937 {
}
