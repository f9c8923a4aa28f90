// Stand-in for Minecraft's ServerPlayerEntity (not the real class).
package net.minecraft;

public class class_3222 extends class_1657 {
}
