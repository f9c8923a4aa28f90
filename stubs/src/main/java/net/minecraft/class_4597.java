// Stand-in for Minecraft's VertexConsumerProvider (not the real interface).
package net.minecraft;

public interface class_4597 {
}
