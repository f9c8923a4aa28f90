// Stand-in for Minecraft's World (not the real class).
package net.minecraft;

public abstract class class_1937 {
}
