// Stand-in for Minecraft's State (not the real class): an owner and one value for each of its properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> values;
    /** Every state of the owner, by its values; filled in by the state manager. */
    Map<Map<class_2769<?>, Comparable<?>>, S> statesByValues;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Map.copyOf(values);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = this.values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.owner);
        }
        return (T) value;
    }

    /** The owner's state that differs from this one in the property's value only. */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.owner);
        }
        if (!property.values().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner + ", it is not an allowed value");
        }
        Map<class_2769<?>, Comparable<?>> wanted = new HashMap<>(this.values);
        wanted.put(property, value);
        return this.statesByValues.get(wanted);
    }

    /** Like method_11657, but a property the owner lacks leaves the state as it is. */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_47968(class_2769<T> property, V value) {
        return this.values.containsKey(property) ? method_11657(property, value) : (S) this;
    }

    Map<class_2769<?>, Comparable<?>> values() {
        return this.values;
    }

    @Override
    public String toString() {
        // Braces and Java map order here; the real state prints name=value pairs in square
        // brackets.
        return this.owner + (this.values.isEmpty() ? "" : this.values.toString());
    }
}
