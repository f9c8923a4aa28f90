// Stand-in for Minecraft's ComponentType (not the real interface): the typed key of one data component, and how a stack saves it.
package net.minecraft;

import java.util.function.Function;

public final class class_9331<T> {
    private final String name;
    private final Function<T, class_2520> toNbt;
    private final Function<class_2520, T> fromNbt;

    class_9331(String name) {
        this.name = name;
        this.toNbt = null;
        this.fromNbt = null;
    }

    class_9331(String name, Function<T, class_2520> toNbt, Function<class_2520, T> fromNbt) {
        this.name = name;
        this.toNbt = toNbt;
        this.fromNbt = fromNbt;
    }

    @SuppressWarnings("unchecked")
    class_2520 toNbt(Object value) {
        return this.toNbt.apply((T) value);
    }

    T fromNbt(class_2520 nbt) {
        return this.fromNbt.apply(nbt);
    }

    @Override
    public String toString() {
        return "minecraft:" + this.name;
    }
}
