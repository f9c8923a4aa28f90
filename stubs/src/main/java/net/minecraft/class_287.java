// Stand-in for Minecraft's BufferBuilder (not the real class): records the vertices written for one render layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_287 implements class_4588 {
    private final class_1921 layer;
    private final List<Vector3f> positions = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    public class_287(class_1921 layer) {
        this.layer = layer;
    }

    @Override
    public class_4588 method_22912(float x, float y, float z) {
        this.positions.add(new Vector3f(x, y, z));
        this.colors.add(-1);
        return this;
    }

    @Override
    public class_4588 color(int argb) {
        if (!this.colors.isEmpty()) {
            this.colors.set(this.colors.size() - 1, argb);
        }
        return this;
    }

    /**
     * Texture, overlay and light are dropped here; the real builder writes them into the vertex.
     */
    @Override
    public class_4588 method_22913(float u, float v) {
        return this;
    }

    @Override
    public class_4588 overlay(int overlay) {
        return this;
    }

    @Override
    public class_4588 method_60803(int light) {
        return this;
    }

    public class_1921 getLayer() {
        return this.layer;
    }

    public int getVertexCount() {
        return this.positions.size();
    }

    /** Positions of the vertices written, in order. */
    public List<Vector3f> getPositions() {
        return this.positions;
    }

    /** Colours (ARGB) of the vertices written, in order; -1 where none was set. */
    public List<Integer> getColors() {
        return this.colors;
    }
}
