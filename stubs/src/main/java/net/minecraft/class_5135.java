// Stand-in for Minecraft's DefaultAttributeRegistry (not the real class): the default attributes of each living entity type, read when such an entity is made.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    /** Filled by the game for its own types and by the loader's attribute registration for a mod's. */
    public static final Map<class_1299<? extends class_1309>, class_5132> DEFAULT_ATTRIBUTE_REGISTRY = new HashMap<>();

    static {
        DEFAULT_ATTRIBUTE_REGISTRY.put(class_1299.field_6097, class_1657.method_7300().method_26866());
    }

    /** The type's defaults; throws for a type that has none. */
    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        class_5132 container = DEFAULT_ATTRIBUTE_REGISTRY.get(type);
        if (container == null) {
            throw new IllegalStateException("No default attributes for entity type " + class_1299.method_5890(type));
        }
        return container;
    }
}
