// Stand-in for Minecraft's Registry (not the real interface): ids mapped to values, one value per id.
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

public interface class_2378<T> extends class_7225.class_7226<T>, Iterable<T> {

    class_5321<? extends class_2378<T>> key();

    /** Refuses a second value under an id that is taken. */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        ((class_2370<V>) registry).add(id, value);
        return value;
    }

    Stream<T> method_10220();

    class_2960 method_10221(T value);

    boolean method_10250(class_2960 id);

    T method_63535(class_2960 id);

    default Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(method_63535(id));
    }

    default T method_29107(class_5321<T> key) {
        return method_63535(key.method_29177());
    }
}
