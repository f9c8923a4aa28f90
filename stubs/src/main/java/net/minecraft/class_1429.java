// Stand-in for Minecraft's AnimalEntity (not the real class).
package net.minecraft;

public abstract class class_1429 extends class_1296 {
}
