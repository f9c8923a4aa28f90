// Stand-in for Minecraft's ResourcePackManager (not the real class).
package net.minecraft;

public class class_3283 {
}
