// Stand-in for Minecraft's MobEntity (not the real class).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
}
