// Stand-in for Minecraft's MatrixStack (not the real class).
package net.minecraft;

public class class_4587 {
}
