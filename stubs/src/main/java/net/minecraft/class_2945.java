// Stand-in for Minecraft's DataTracker (not the real class): an entity's synced values by key. Ids count along the class chain, and a tracker only takes keys of its entity's class chain.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_2945 {
    /** The last id given out for each class that registered keys. */
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();

    private final class_9221 trackedEntity;
    private final Map<Integer, Entry<?>> entries;

    private class_2945(class_9221 trackedEntity, Map<Integer, Entry<?>> entries) {
        this.trackedEntity = trackedEntity;
        this.entries = entries;
    }

    /** A new key for the class: the next id after the keys of the class and its superclasses. */
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_9221> entityClass, class_2941<T> handler) {
        // No upper bound on ids here; the real tracker refuses ids above 254.
        int id = 0;
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
            Integer last = LAST_IDS.get(c);
            if (last != null) {
                id = last + 1;
                break;
            }
        }
        LAST_IDS.put(entityClass, id);
        return new class_2940<>(id, handler, entityClass);
    }

    public <T> T method_12789(class_2940<T> key) {
        return entry(key).value;
    }

    /** Sets the value; a changed value is reported to the entity. */
    public <T> void method_12778(class_2940<T> key, T value) {
        // Only the value changes here; the real tracker also marks the entry dirty for syncing.
        Entry<T> entry = entry(key);
        if (!Objects.equals(entry.value, value)) {
            entry.value = value;
            this.trackedEntity.method_5674(key);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> Entry<T> entry(class_2940<T> key) {
        Entry<?> entry = this.entries.get(key.id());
        if (entry == null || entry.key != key) {
            throw new IllegalArgumentException("Unknown synced key " + key + " for " + this.trackedEntity.getClass().getSimpleName());
        }
        return (Entry<T>) entry;
    }

    private static final class Entry<T> {
        private final class_2940<T> key;
        private T value;

        private Entry(class_2940<T> key, T value) {
            this.key = key;
            this.value = value;
        }
    }

    /** Collects each key's default value for one entity. */
    public static class class_9222 {
        private final class_9221 entity;
        private final Map<Integer, Entry<?>> entries = new HashMap<>();

        public class_9222(class_9221 entity) {
            this.entity = entity;
        }

        /** Refuses a key registered for a class outside the entity's class chain, and a second key under one id. */
        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            // The real builder has no owner check; this stub adds it.
            if (!key.owner().isAssignableFrom(this.entity.getClass())) {
                throw new IllegalArgumentException("Synced key " + key + " does not belong to " + this.entity.getClass().getName());
            }
            if (this.entries.containsKey(key.id())) {
                throw new IllegalArgumentException("Duplicate id value for " + key.id());
            }
            this.entries.put(key.id(), new Entry<>(key, value));
            return this;
        }

        /**
         * Builds even with gaps in the ids, which the real builder rejects.
         */
        public class_2945 build() {
            return new class_2945(this.entity, this.entries);
        }
    }
}
