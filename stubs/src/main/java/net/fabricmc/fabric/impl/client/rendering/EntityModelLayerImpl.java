// Stand-in for Fabric API's EntityModelLayerImpl (not the real class): the registered layer definitions, asked for when models load.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerImpl {
    public static final Map<class_5601, EntityModelLayerRegistry.TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();

    private EntityModelLayerImpl() {
    }

    /** A model loader with every registered layer, each definition asked for now. */
    public static class_5599 createModelLoader() {
        Map<class_5601, class_5607> layers = new LinkedHashMap<>();
        PROVIDERS.forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
        return new class_5599(layers);
    }
}
