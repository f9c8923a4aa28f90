// Stand-in for Minecraft's EntityRenderer (not the real class).
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
}
