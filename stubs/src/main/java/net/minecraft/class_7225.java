// Stand-in for Minecraft's RegistryWrapper (not the real interface).
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public interface class_7225<T> {

    /** Looks registries up by key. */
    interface class_7874 {
        <E> class_7226<E> method_46762(class_5321<? extends class_2378<? extends E>> key);

        default <V> class_6903<V> method_57093(DynamicOps<V> ops) {
            return new class_6903<>(ops, this);
        }
    }

    /** The entries of one registry, looked up by key. */
    interface class_7226<T> extends class_7225<T>, class_7871<T> {
    }
}
