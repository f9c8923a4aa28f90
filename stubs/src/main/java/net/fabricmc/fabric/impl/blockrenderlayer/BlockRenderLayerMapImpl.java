// Stand-in for Fabric API's BlockRenderLayerMapImpl (not the real class): the render layer set for each block.
package net.fabricmc.fabric.impl.blockrenderlayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

public final class BlockRenderLayerMapImpl {
    public static final BlockRenderLayerMapImpl INSTANCE = new BlockRenderLayerMapImpl();

    private final Map<class_2248, class_1921> blockLayers = new HashMap<>();

    private BlockRenderLayerMapImpl() {
    }

    public void putBlock(class_2248 block, class_1921 layer) {
        this.blockLayers.put(block, layer);
    }

    /** The layer set for the block, or null. */
    public class_1921 getBlockLayer(class_2248 block) {
        return this.blockLayers.get(block);
    }
}
