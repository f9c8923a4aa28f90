// Stand-in for Minecraft's Vec3d (not the real class).
package net.minecraft;

public class class_243 {
}
