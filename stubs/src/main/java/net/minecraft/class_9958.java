// Stand-in for Minecraft's Fog (not the real class).
package net.minecraft;

public class class_9958 {
}
