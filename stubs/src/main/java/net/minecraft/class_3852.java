// Stand-in for Minecraft's VillagerProfession (not the real class).
package net.minecraft;

public class class_3852 {
}
