// Stand-in for Minecraft's EntityRenderers (not the real class): the renderer factory of each entity type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5619 {
    private static final Map<class_1299<?>, class_5617<?>> RENDERER_FACTORIES = new LinkedHashMap<>();

    public static <T extends class_1297> void register(class_1299<? extends T> type, class_5617<T> factory) {
        RENDERER_FACTORIES.put(type, factory);
    }

    /** The factory registered for the type, or null. */
    public static class_5617<?> getFactory(class_1299<?> type) {
        return RENDERER_FACTORIES.get(type);
    }

    /** One new renderer per registered type. */
    public static Map<class_1299<?>, class_897<?, ?>> reloadEntityRenderers(class_5617.class_5618 context) {
        Map<class_1299<?>, class_897<?, ?>> renderers = new LinkedHashMap<>();
        // An exception from a factory goes up unchanged, while the game wraps it in an
        // IllegalArgumentException that names the entity type.
        RENDERER_FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(context)));
        return renderers;
    }
}
