// Stand-in for Minecraft's Property (not the real class): a named block state property and the values it allows.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    /**
     * Equal only to itself; real properties compare names and values.
     */
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    List<T> values() {
        return this.values;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
