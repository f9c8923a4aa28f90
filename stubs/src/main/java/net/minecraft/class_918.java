// Stand-in for Minecraft's ItemRenderer (not the real class): draws an item as one textured quad in the layer named after the item.
package net.minecraft;

import org.joml.Matrix4f;

public class class_918 {
    /** The layer an item is drawn in: its texture is the item's registry id. */
    public static class_1921 getItemLayer(class_1792 item) {
        return class_1921.getItemEntityTranslucentCull(class_7923.field_41178.method_10221(item));
    }

    /** Nothing for an empty stack. */
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        if (stack.method_7960()) {
            return;
        }
        // Ignores mode, world and seed and draws one flat quad, where the game draws the item's
        // baked model for that mode.
        class_4588 vertices = vertexConsumers.getBuffer(getItemLayer(stack.method_7909()));
        Matrix4f matrix = matrices.method_23760().method_23761();
        float[][] corners = {{-0.5F, -0.5F}, {0.5F, -0.5F}, {0.5F, 0.5F}, {-0.5F, 0.5F}};
        for (float[] corner : corners) {
            vertices.method_22918(matrix, corner[0], corner[1], 0.0F).color(-1).method_22913(corner[0] + 0.5F, 0.5F - corner[1]).overlay(overlay).method_60803(light);
        }
    }
}
