// Stand-in for Minecraft's VertexConsumer (not the real interface): takes vertices one element at a time.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface class_4588 {
    /** Starts a vertex at the position. */
    class_4588 method_22912(float x, float y, float z);

    /** Sets the colour (ARGB) of the current vertex. */
    class_4588 color(int argb);

    class_4588 method_22913(float u, float v);

    class_4588 overlay(int overlay);

    class_4588 method_60803(int light);

    default class_4588 method_22915(float red, float green, float blue, float alpha) {
        return color(((int) (alpha * 255.0F) & 0xFF) << 24 | ((int) (red * 255.0F) & 0xFF) << 16 | ((int) (green * 255.0F) & 0xFF) << 8 | ((int) (blue * 255.0F) & 0xFF));
    }

    /** Starts a vertex at the position moved by the matrix. */
    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f position = matrix.transformPosition(x, y, z, new Vector3f());
        return method_22912(position.x(), position.y(), position.z());
    }
}
