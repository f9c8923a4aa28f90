/*
 * Keeps one registry function per registry key in a static map. ModRegistry's constructor looks
 * its function up here, so registerFunction must run for a key before any ModRegistry for that key
 * is created.
 */
package buddy.platform_api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

public class ModRegistryFunctionProvider {

    private static final Map<class_5321<?>, ModRegistryFunction<?>> registryFunctions = new HashMap<>();

    public static <T> void registerFunction(class_5321<class_2378<T>> key, ModRegistryFunction<T> registryFunction) {
        // putIfAbsent keeps the first function stored, so a duplicate key throws and leaves the
        // original in place.
        if (registryFunctions.putIfAbsent(key, registryFunction) != null) {
            throw new IllegalStateException("Registry function is already registered! Key: " + key.toString());
        }
    }

    public static <T> ModRegistryFunction<T> tryGetFunction(class_5321<class_2378<T>> key) {
        ModRegistryFunction<?> registryFunction = registryFunctions.get(key);
        if (registryFunction == null) {
            throw new IllegalStateException("Requested registry function is not present! Key: " + key.toString());
        }
        // This unchecked cast relies on registerFunction having stored a function of the same type
        // as the registry key.
        return (ModRegistryFunction<T>) registryFunction;
    }

}
