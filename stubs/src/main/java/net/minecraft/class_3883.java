// Stand-in for Minecraft's FeatureRendererContext (not the real interface): what gives feature renderers their model.
package net.minecraft;

public interface class_3883<S extends class_10017, M extends class_583<? super S>> {
    M getModel();
}
