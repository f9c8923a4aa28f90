// Stand-in for Minecraft's NbtCompound (not the real class).
package net.minecraft;

public class class_2487 {
}
