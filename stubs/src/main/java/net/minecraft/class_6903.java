// Stand-in for Minecraft's RegistryOps (not the real class): serialization ops that can also see registries.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

import java.util.Map;

public class class_6903<T> implements DynamicOps<T> {
    private final DynamicOps<T> delegate;
    private final class_7225.class_7874 registries;

    class_6903(DynamicOps<T> delegate, class_7225.class_7874 registries) {
        this.delegate = delegate;
        this.registries = registries;
    }

    @Override
    public T createString(String value) {
        return this.delegate.createString(value);
    }

    @Override
    public T createMap(Map<T, T> map) {
        return this.delegate.createMap(map);
    }
}
