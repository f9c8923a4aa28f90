package buddy.platform_api.registry;

import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Writes go through the registry function looked up for the key, while reads go straight to the
 * live registry.
 */
public class ModRegistry<T> {

    private final String namespace;
    private final ModRegistryFunction<T> registryFunction;

    private final class_5321<class_2378<T>> registryKey;
    private final class_2378<T> registry;

    /**
     * Wraps the registry with the given key.
     * @param namespace Namespace that will be added to all result locations.
     * @param registryKey Registry key, a registry function must be registered for it.
     */
    public ModRegistry(String namespace, class_5321<class_2378<T>> registryKey) {
        this.namespace = namespace;
        // Throws IllegalStateException if no function was registered for this key. Functions must
        // be registered before any ModRegistry is built.
        this.registryFunction = ModRegistryFunctionProvider.tryGetFunction(registryKey);
        this.registryKey = registryKey;
        // The registry is looked up in class_7923.field_41167 by the key's location, and the
        // result is cast unchecked to T.
        this.registry = (class_2378<T>) class_7923.field_41167.method_63535(registryKey.method_29177());
    }

    /**
     * Register new entry in registry.
     * @param path Location path, namespace will be added automatically.
     * @param valueSupplier Supplier of this entry.
     * @return Content of this entry.
     */
    public <I extends T> ModRegistryContent<I> register(String path, Supplier<I> valueSupplier) {
        return register(class_2960.method_60655(this.namespace, path), valueSupplier);
    }

    /**
     * Register new entry in registry.
     * @param location Location path, namespace must be included.
     * @param valueSupplier Supplier of this entry.
     * @return Content of this entry.
     */
    public <I extends T> ModRegistryContent<I> register(class_2960 location, Supplier<I> valueSupplier) {
        ModRegistryContent<I> content = new ModRegistryContent<>(class_5321.method_29179(this.registryKey, location), valueSupplier);
        // The function gets content::get rather than the raw supplier. Whichever side asks first
        // creates the value, and both then share the cached instance.
        this.registryFunction.accept(location, content::get);
        return content;
    }

    /**
     * Gets registry content by provided location;
     */
    public T get(class_2960 location) {
        return this.registry.method_63535(location);
    }

    /**
     * Gets registry content by provided key;
     */
    public T get(class_5321<T> key) {
        return this.registry.method_29107(key);
    }

    /**
     * Gets holder instance from registry.
     */
    public class_6880<T> getHolder(class_5321<T> key) {
        return this.registry.method_46747(key);
    }

    public Stream<T> getAllEntries() {
        return this.registry.method_10220();
    }

    public void forEach(Consumer<T> action) {
        this.registry.forEach(action);
    }

    /**
     * This only builds the key. Nothing is registered or checked for existence.
     */
    public class_5321<T> key(String path) {
        return class_5321.method_29179(this.registryKey, class_2960.method_60655(this.namespace, path));
    }

}
