// Stand-in for Minecraft's EntityModelLayer (not the real class).
package net.minecraft;

public class class_5601 {
}
