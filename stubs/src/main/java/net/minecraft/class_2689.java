// Stand-in for Minecraft's StateManager (not the real class): every combination of an owner's property values, as states.
package net.minecraft;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final ImmutableList<S> states;

    private class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        // Properties combine in the order added, last varying fastest; the real manager orders
        // them by name.
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.values()) {
                    Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new HashMap<>();
        ImmutableList.Builder<S> states = ImmutableList.builder();
        for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
            S state = factory.apply(owner, combination);
            state.statesByValues = byValues;
            byValues.put(state.values(), state);
            states.add(state);
        }
        this.states = states.build();
    }

    public ImmutableList<S> method_11662() {
        return this.states;
    }

    /** The first state: each property at its first value. */
    public S method_11664() {
        return this.states.get(0);
    }

    /** Collects an owner's properties. */
    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // No checks here; the real builder refuses repeated properties, bad names and
            // properties with fewer than two values.
            this.properties.addAll(List.of(properties));
            return this;
        }

        class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(this.owner, this.properties, factory);
        }
    }
}
