// Stand-in for Minecraft's PlayerEntity (not the real class).
package net.minecraft;

public abstract class class_1657 extends class_1309 {
}
