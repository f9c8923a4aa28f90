/*
 * Holds a registry key and a value supplier, and caches the supplier's result on the first get so
 * that later calls return that same instance.
 */
package buddy.platform_api.registry;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class ModRegistryContent<T> implements Supplier<T> {

    private final class_5321<T> key;
    private final Supplier<T> valueSupplier;
    private T value;

    public ModRegistryContent(class_5321<T> key, Supplier<T> valueSupplier) {
        this.key = key;
        this.valueSupplier = valueSupplier;
    }

    public class_2960 getLocation() {
        return this.key.method_29177();
    }

    public class_5321<T> getKey() {
        return this.key;
    }

    @Override
    public T get() {
        // A null result is not cached, so the supplier runs again on each get until it returns a
        // non-null value.
        if (this.value == null) {
            return this.value = this.valueSupplier.get();
        }
        return this.value;
    }

}
