// Stand-in for Minecraft's Model (not the real class): a part tree and the render layer it asks for per texture.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879 {
    public final class_630 field_54014;
    private final Function<class_2960, class_1921> layerFactory;

    protected class_3879(class_630 root, Function<class_2960, class_1921> layerFactory) {
        this.field_54014 = root;
        this.layerFactory = layerFactory;
    }

    public final class_1921 getLayer(class_2960 texture) {
        return this.layerFactory.apply(texture);
    }

    public final void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        method_62100(matrices, vertices, light, overlay, -1);
    }

    public void method_62100(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        this.field_54014.render(matrices, vertices, light, overlay, color);
    }

    public final void resetTransforms() {
        this.field_54014.resetTransform();
    }
}
