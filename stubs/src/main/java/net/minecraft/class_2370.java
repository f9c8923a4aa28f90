// Stand-in for Minecraft's SimpleRegistry (not the real class): insertion-ordered entries, a second entry under one id refused.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    @Override
    public class_5321<? extends class_2378<T>> key() {
        return this.key;
    }

    /**
     * Never frozen, and takes one value under a second id, overwriting its reverse id; Minecraft
     * refuses a frozen registry and a duplicate value.
     */
    synchronized void add(class_2960 id, T value) {
        if (this.byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + this.key.method_29177());
        }
        this.byId.put(id, new class_6880.class_6883<>(class_5321.method_29179(this.key, id), value));
        this.ids.put(value, id);
    }

    @Override
    public Stream<T> method_10220() {
        return this.byId.values().stream().map(class_6880.class_6883::comp_349);
    }

    @Override
    public class_2960 method_10221(T value) {
        return this.ids.get(value);
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return this.byId.containsKey(id);
    }

    @Override
    public T method_63535(class_2960 id) {
        class_6880.class_6883<T> entry = this.byId.get(id);
        return entry == null ? null : entry.comp_349();
    }

    @Override
    public class_6880.class_6883<T> method_46747(class_5321<T> key) {
        class_6880.class_6883<T> entry = this.byId.get(key.method_29177());
        if (entry == null) {
            throw new IllegalStateException("Missing registry entry: " + key);
        }
        return entry;
    }

    @Override
    public Iterator<T> iterator() {
        return method_10220().iterator();
    }
}
