// Stand-in for Minecraft's RegistryByteBuf (not the real class).
package net.minecraft;

public class class_9129 extends class_2540 {
}
