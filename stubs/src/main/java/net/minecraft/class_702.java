// Stand-in for Minecraft's ParticleManager (not the real class): the particle factory of each particle type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_702 {
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public <T extends class_2394> void registerFactory(class_2396<T> type, class_707<T> factory) {
        this.factories.put(type, factory);
    }

    /** The factory of the type, or null. */
    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_707<T> getFactory(class_2396<T> type) {
        return (class_707<T>) this.factories.get(type);
    }

    /** A factory of particle factories, handed the sprites of its particle type. */
    @FunctionalInterface
    public interface class_4091<T extends class_2394> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
