// Stand-in for Minecraft's RenderLayer (not the real class).
package net.minecraft;

public abstract class class_1921 {
}
