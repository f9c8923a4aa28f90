// Stand-in for Minecraft's TexturedModelData (not the real class).
package net.minecraft;

public class class_5607 {
}
