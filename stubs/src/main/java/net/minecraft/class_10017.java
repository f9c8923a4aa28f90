// Stand-in for Minecraft's EntityRenderState (not the real class).
package net.minecraft;

public class class_10017 {
}
