// Stand-in for Minecraft's VertexConsumerProvider (not the real interface): hands out the vertex consumer of a render layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /**
     * Stand-in for VertexConsumerProvider.Immediate: one recording buffer per layer; drawing a layer
     * moves its buffer to the list of draws, which a run can read.
     */
    class class_4598 implements class_4597 {
        private final Map<class_1921, class_287> pending = new LinkedHashMap<>();
        private final List<class_287> drawn = new ArrayList<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            // Each layer's buffer keeps growing until it is drawn. Minecraft's Immediate may
            // instead draw a pending buffer when getBuffer is asked for that layer again or for
            // another shared layer.
            return this.pending.computeIfAbsent(layer, class_287::new);
        }

        /** Draws the layer, if anything was written to it. */
        public void method_22994(class_1921 layer) {
            class_287 buffer = this.pending.remove(layer);
            if (buffer != null && buffer.getVertexCount() > 0) {
                this.drawn.add(buffer);
            }
        }

        /** Every draw so far, in order, then what is written but not yet drawn. */
        public List<class_287> getRecorded() {
            List<class_287> all = new ArrayList<>(this.drawn);
            all.addAll(this.pending.values());
            return all;
        }

        public void clearRecorded() {
            this.drawn.clear();
            this.pending.clear();
        }
    }
}
