// Stand-in for Minecraft's HitResult (not the real class).
package net.minecraft;

public abstract class class_239 {
}
