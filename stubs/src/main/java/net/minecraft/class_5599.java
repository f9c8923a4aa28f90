// Stand-in for Minecraft's EntityModelLoader (not the real class): builds model parts from the layer definitions it was given.
package net.minecraft;

import java.util.Map;

public class class_5599 {
    private final Map<class_5601, class_5607> layers;

    public class_5599(Map<class_5601, class_5607> layers) {
        this.layers = Map.copyOf(layers);
    }

    /** A fresh part tree of the layer; an unknown layer is an error, as in the game. */
    public class_630 method_32072(class_5601 layer) {
        class_5607 definition = this.layers.get(layer);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return definition.createModel();
    }
}
