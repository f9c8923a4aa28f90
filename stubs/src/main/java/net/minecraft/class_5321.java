// Stand-in for Minecraft's RegistryKey (not the real class): the id of a registry and the id of an entry in it.
package net.minecraft;

import java.util.Objects;

public final class class_5321<T> {
    private static final class_2960 ROOT = class_2960.method_60656("root");

    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<? super T>> registry, class_2960 value) {
        // Each call makes a new key and equals compares the two ids, while the game interns keys
        // so that equal keys are one object.
        return new class_5321<>(registry.value, value);
    }

    /** The key of a registry itself, in the root registry. */
    static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) {
        return new class_5321<>(ROOT, id);
    }

    public class_2960 method_29177() {
        return this.value;
    }

    public class_2960 registry() {
        return this.registry;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> other && this.registry.equals(other.registry) && this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.registry, this.value);
    }

    @Override
    public String toString() {
        return "ResourceKey[" + this.registry + " / " + this.value + "]";
    }
}
