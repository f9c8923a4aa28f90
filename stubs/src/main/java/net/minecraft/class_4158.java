// Stand-in for Minecraft's PointOfInterestType (not the real class).
package net.minecraft;

public class class_4158 {
}
