// Stand-in for Minecraft's EntityRendererFactory (not the real interface): makes the renderer of an entity type.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    // The renderer may take any supertype of T: living renderers are typed on the plain entity, as
    // the game's bridge methods let them be.
    class_897<? super T, ?> create(class_5618 context);

    /** Stand-in for EntityRendererFactory.Context: what a renderer is built with. */
    class class_5618 {
        private final class_898 dispatcher;
        private final class_918 itemRenderer;
        private final class_5599 modelLoader;
        private final class_327 textRenderer;

        public class_5618(class_898 dispatcher, class_918 itemRenderer, class_5599 modelLoader, class_327 textRenderer) {
            this.dispatcher = dispatcher;
            this.itemRenderer = itemRenderer;
            this.modelLoader = modelLoader;
            this.textRenderer = textRenderer;
        }

        public class_898 getRenderDispatcher() {
            return this.dispatcher;
        }

        public class_918 getItemRenderer() {
            return this.itemRenderer;
        }

        public class_327 getTextRenderer() {
            return this.textRenderer;
        }

        public class_5599 method_32170() {
            return this.modelLoader;
        }

        public class_630 method_32167(class_5601 layer) {
            return this.modelLoader.method_32072(layer);
        }
    }
}
