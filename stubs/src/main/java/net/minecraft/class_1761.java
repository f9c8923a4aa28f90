// Stand-in for Minecraft's ItemGroup (not the real class).
package net.minecraft;

public class class_1761 {
}
