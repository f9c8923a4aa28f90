// Stand-in for Minecraft's ModelPartBuilder (not the real class): collects the boxes of one part.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<class_5604> cuboids = new ArrayList<>();
    private int u;
    private int v;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    /** Texture origin of the boxes added after it. */
    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32098(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        return method_32099(offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ, dilation, 1.0F, 1.0F);
    }

    public class_5606 method_32099(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ, class_5605 dilation, float textureScaleU, float textureScaleV) {
        this.cuboids.add(new class_5604(offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ, dilation, this.u, this.v, textureScaleU, textureScaleV));
        return this;
    }
}
