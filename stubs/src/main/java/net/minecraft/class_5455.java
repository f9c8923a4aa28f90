// Stand-in for Minecraft's DynamicRegistryManager (not the real interface).
package net.minecraft;

import java.util.Optional;

public interface class_5455 extends class_7225.class_7874 {

    class_6890 field_40585 = new class_6890() {
        @Override
        public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
            return Optional.empty();
        }
    };

    /** The registry under the key, if this manager has it. */
    <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key);

    /** The registry under the key; throws when this manager lacks it. */
    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return this.<E>method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    @Override
    default <E> class_7225.class_7226<E> method_46762(class_5321<? extends class_2378<? extends E>> key) {
        return method_30530(key);
    }

    default <T> Optional<class_7871<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
        return this.<T>method_33310(key).map(registry -> registry);
    }

    interface class_6890 extends class_5455 {
    }
}
