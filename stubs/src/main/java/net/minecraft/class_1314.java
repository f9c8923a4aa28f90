// Stand-in for Minecraft's PathAwareEntity (not the real class).
package net.minecraft;

public abstract class class_1314 extends class_1308 {
}
