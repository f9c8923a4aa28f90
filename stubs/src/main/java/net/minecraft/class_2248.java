// Stand-in for Minecraft's Block (not the real class).
package net.minecraft;

public class class_2248 {
}
