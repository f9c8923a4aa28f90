// Stand-in for Minecraft's Item (not the real class): holds the settings it was built with and reads them back.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    private final class_5321<class_1792> registryKey;
    private final int maxCount;
    private final class_1814 rarity;
    private final Map<class_9331<?>, Object> components;

    public class_1792(class_1792.class_1793 settings) {
        this.registryKey = settings.registryKey;
        this.maxCount = settings.maxCount;
        this.rarity = settings.rarity;
        this.components = Map.copyOf(settings.components);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /** "item.<namespace>.<path>" of the registry key the settings gave. */
    public class_2561 method_7864(class_1799 stack) {
        class_2960 id = this.registryKey.method_29177();
        return class_2561.method_43471("item." + id.method_12836() + "." + id.method_12832().replace('/', '.'));
    }

    /** Adds nothing; items with tooltip lines override it. */
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /** Using a plain item does nothing. */
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // Always passes, even for an item with food, which in the game would start being eaten.
        return class_1269.field_5811;
    }

    int maxCount() {
        return this.maxCount;
    }

    class_1814 rarity() {
        return this.rarity;
    }

    /** The components every stack of this item starts with. */
    Map<class_9331<?>, Object> components() {
        return this.components;
    }

    @Override
    public String toString() {
        return this.registryKey == null ? super.toString() : this.registryKey.method_29177().toString();
    }

    /** Settings an item is built from. */
    public static class class_1793 {
        private class_5321<class_1792> registryKey;
        private int maxCount = 64;
        private class_1814 rarity = class_1814.field_8906;
        private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

        public class_1793 method_63686(class_5321<class_1792> registryKey) {
            this.registryKey = registryKey;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            // Only the food component is set; the game also adds the component that lets the item
            // be eaten.
            this.components.put(class_9334.field_50075, food);
            return this;
        }
    }

    /** What a tooltip is built in; the project's tooltips read nothing from it. */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
