/*
 * Names the callback that receives a location and a value supplier each time ModRegistry registers
 * an entry.
 */
package buddy.platform_api.registry;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.class_2960;

@FunctionalInterface
public interface ModRegistryFunction<T> extends BiConsumer<class_2960, Supplier<? extends T>> {
}
