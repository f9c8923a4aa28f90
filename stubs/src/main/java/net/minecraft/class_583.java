// Stand-in for Minecraft's EntityModel (not the real class): a model posed from a render state.
package net.minecraft;

import java.util.function.Function;

public abstract class class_583<T extends class_10017> extends class_3879 {
    protected class_583(class_630 root) {
        this(root, class_1921::getEntityCutoutNoCull);
    }

    protected class_583(class_630 root, Function<class_2960, class_1921> layerFactory) {
        super(root, layerFactory);
    }

    /** Puts every part back to its defined transform; subclasses pose from there. */
    public void method_2819(T state) {
        resetTransforms();
    }
}
