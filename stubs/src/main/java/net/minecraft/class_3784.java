// Stand-in for Minecraft's StructurePoolElement (not the real class).
package net.minecraft;

public abstract class class_3784 {
}
