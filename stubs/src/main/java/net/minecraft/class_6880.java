// Stand-in for Minecraft's RegistryEntry (not the real interface): a value, and the key it is registered under.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {

    T comp_349();

    Optional<class_5321<T>> key();

    static <T> class_6880<T> method_40223(T value) {
        return new Direct<>(value);
    }

    default boolean method_40225(class_5321<T> key) {
        return key().map(key::equals).orElse(false);
    }

    /** An entry that is not in a registry. */
    record Direct<T>(T comp_349) implements class_6880<T> {
        @Override
        public Optional<class_5321<T>> key() {
            return Optional.empty();
        }
    }

    /** An entry of a registry. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return this.value;
        }

        @Override
        public Optional<class_5321<T>> key() {
            return Optional.of(this.key);
        }

        public class_5321<T> method_40237() {
            return this.key;
        }
    }
}
