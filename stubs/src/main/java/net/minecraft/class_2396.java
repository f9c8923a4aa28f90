// Stand-in for Minecraft's ParticleType (not the real class).
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
}
