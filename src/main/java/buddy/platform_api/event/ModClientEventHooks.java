/*
 * Declares the client event hooks as shared static ModEventHook constants, together with the
 * callback interfaces that several of them carry as their payload. AFTER_WEATHER_RENDER carries no
 * data. The hooks grouped under Registration each carry a consumer, through which a listener hands
 * over its entries.
 */
package buddy.platform_api.event;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_3302;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_702;

public class ModClientEventHooks {

    public static final ModEventHook<Void> AFTER_WEATHER_RENDER = new ModEventHook<>();

    /**
     * Groups the hooks whose payload is a sink for client entries: reload listeners and the four
     * consumer interfaces declared below.
     */
    public static class Registration {

        public static final ModEventHook<Consumer<class_3302>> CLIENT_RELOAD_LISTENERS = new ModEventHook<>();
        public static final ModEventHook<BlockRenderTypeConsumer> BLOCK_RENDER_TYPE = new ModEventHook<>();
        public static final ModEventHook<LayerDefinitionConsumer> LAYER_DEFINITIONS = new ModEventHook<>();
        public static final ModEventHook<RendererConsumer> RENDERERS = new ModEventHook<>();
        public static final ModEventHook<ParticleConsumer> PARTICLES = new ModEventHook<>();

    }

    @FunctionalInterface
    public interface BlockRenderTypeConsumer {

        void accept(class_2248 block, class_1921 renderType);

    }

    @FunctionalInterface
    public interface LayerDefinitionConsumer {

        void accept(class_5601 layerLocation, Supplier<class_5607> definition);

    }

    /**
     * Its single method is generic, and Java does not let a lambda implement a generic method.
     * Implement it with a method reference or an anonymous class instead; ParticleConsumer has the
     * same limit.
     */
    @FunctionalInterface
    public interface RendererConsumer {

        <T extends class_1297> void accept(class_1299<? extends T> entityType, class_5617<T> renderer);

    }

    @FunctionalInterface
    public interface ParticleConsumer {

        <T extends class_2394> void accept(class_2396<T> type, class_702.class_4091<T> provider);

    }

    private ModClientEventHooks() {
    }

}
