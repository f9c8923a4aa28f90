// Stand-in for Minecraft's PassiveEntity (not the real class).
package net.minecraft;

public abstract class class_1296 extends class_1314 {
}
