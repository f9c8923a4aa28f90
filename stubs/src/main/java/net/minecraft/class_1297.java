// Stand-in for Minecraft's Entity (not the real class).
package net.minecraft;

public abstract class class_1297 {
}
