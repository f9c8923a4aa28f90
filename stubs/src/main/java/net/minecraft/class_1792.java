// Stand-in for Minecraft's Item (not the real class).
package net.minecraft;

public class class_1792 {
}
