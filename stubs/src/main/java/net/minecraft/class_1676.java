// Stand-in for Minecraft's ProjectileEntity (not the real class).
package net.minecraft;

public abstract class class_1676 extends class_1297 {
}
