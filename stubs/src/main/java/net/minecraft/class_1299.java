// Stand-in for Minecraft's EntityType (not the real class): how to make an entity, its spawn group, size and registry key.
package net.minecraft;

import java.util.Optional;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1542> field_6052 = register("item", class_1300.method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
    /** Players are not made by their type: its factory makes nothing. */
    public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5903((type, world) -> null, class_1311.field_17715).method_17687(0.6F, 1.8F));

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;
    private final int maxTrackingRange;
    private final int trackingTickInterval;
    private final class_5321<class_1299<?>> registryKey;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, int maxTrackingRange, int trackingTickInterval, class_5321<class_1299<?>> registryKey) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.maxTrackingRange = maxTrackingRange;
        this.trackingTickInterval = trackingTickInterval;
        this.registryKey = registryKey;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60656(id));
        return class_2378.method_10230(class_7923.field_41177, key.method_29177(), builder.method_5905(key));
    }

    /** The registry id of the type, or null for a type not registered. */
    public static class_2960 method_5890(class_1299<?> type) {
        return class_7923.field_41177.method_10221(type);
    }

    /** Makes the entity the tag's "id" names in the world and reads the tag into it; empty for an id no type is registered under. */
    public static Optional<class_1297> method_5892(class_2487 nbt, class_1937 world, class_3730 reason) {
        return class_7923.field_41177.method_17966(class_2960.method_60654(nbt.method_10558("id"))).map(type -> {
            class_1297 entity = type.method_5883(world, reason);
            if (entity != null) {
                entity.method_5651(nbt);
            }
            return entity;
        });
    }

    /** A new entity of this type in the world; the spawn reason does not change what is made. */
    public T method_5883(class_1937 world, class_3730 reason) {
        // Minecraft returns null when the type's feature is not enabled in the world. This stub
        // always calls the factory.
        return this.factory.create(this, world);
    }

    public float method_17685() {
        return this.width;
    }

    public float method_17686() {
        return this.height;
    }

    public String method_5882() {
        // Minecraft turns each slash in the path into a dot. This stub keeps the path as it is, so
        // the path a/b gives entity.<namespace>.a/b.
        return "entity." + this.registryKey.method_29177().method_12836() + "." + this.registryKey.method_29177().method_12832();
    }

    /** Makes a new entity of the type it is given. The type is raw so that an implicitly typed lambda lets its result fix T. */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        @SuppressWarnings("rawtypes")
        T create(class_1299 type, class_1937 world);
    }

    /** Collects a type's factory, spawn group and settings, then builds it under a registry key. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F;
        private float height = 1.8F;
        private int maxTrackingRange = 5;
        private int trackingTickInterval = 3;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_27299(int maxTrackingRange) {
            this.maxTrackingRange = maxTrackingRange;
            return this;
        }

        public class_1300<T> method_27300(int trackingTickInterval) {
            this.trackingTickInterval = trackingTickInterval;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> registryKey) {
            return new class_1299<>(this.factory, this.spawnGroup, this.width, this.height, this.maxTrackingRange, this.trackingTickInterval, registryKey);
        }
    }
}
