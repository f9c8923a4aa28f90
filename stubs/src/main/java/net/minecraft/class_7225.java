// Stand-in for Minecraft's RegistryWrapper (not the real interface).
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public interface class_7225<T> {

    /** Looks registries up by key. */
    interface class_7874 {
        default <V> class_6903<V> method_57093(DynamicOps<V> ops) {
            return new class_6903<>(ops, this);
        }
    }
}
