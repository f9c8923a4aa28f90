// Stand-in for Minecraft's EntityType (not the real class).
package net.minecraft;

public class class_1299<T extends class_1297> {
}
