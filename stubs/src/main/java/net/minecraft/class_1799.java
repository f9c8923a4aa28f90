// Stand-in for Minecraft's ItemStack (not the real class): an item, a count and the stack's own data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799();

    /** Writes the item's id and the count; an empty stack is refused. */
    public static final class_9139<class_9129, class_1799> field_48349 = new class_9139<>() {
        @Override
        public class_1799 decode(class_9129 buf) {
            class_1799 stack = readOptional(buf);
            if (stack.method_7960()) {
                throw new IllegalStateException("Empty ItemStack not allowed");
            }
            return stack;
        }

        @Override
        public void encode(class_9129 buf, class_1799 stack) {
            if (stack.method_7960()) {
                throw new IllegalStateException("Empty ItemStack not allowed");
            }
            writeOptional(buf, stack);
        }
    };

    /** A count, then the stacks; each may be empty. */
    public static final class_9139<class_9129, List<class_1799>> field_49269 = new class_9139<>() {
        @Override
        public List<class_1799> decode(class_9129 buf) {
            int size = buf.readVarInt();
            List<class_1799> stacks = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                stacks.add(readOptional(buf));
            }
            return stacks;
        }

        @Override
        public void encode(class_9129 buf, List<class_1799> stacks) {
            buf.writeVarInt(stacks.size());
            for (class_1799 stack : stacks) {
                writeOptional(buf, stack);
            }
        }
    };

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    private class_1799() {
        this.item = null;
        this.count = 0;
        this.components = new HashMap<>();
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
        this.components = new HashMap<>(this.item.components());
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : this.item;
    }

    public boolean method_7960() {
        return this == field_8037 || this.item == null || this.item == class_1802.field_8162 || this.count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : this.count;
    }

    public void method_7934(int amount) {
        if (this != field_8037) {
            this.count -= amount;
        }
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public class_1814 method_7932() {
        // Read from the item alone, so a stack's own rarity component or its enchantments change
        // nothing, unlike in the game.
        return method_7909().rarity();
    }

    public class_2561 method_7964() {
        // A custom name component on the stack is not looked at, as it would be in the game.
        return method_7909().method_7864(this);
    }

    /** The name, then the lines the item adds. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        // The game's tooltip also shows component lines and, in advanced mode, the item's id; here
        // only the name and the item's own lines appear.
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        method_7909().method_7851(this, context, lines, type);
        return lines;
    }

    /** Whether both stacks hold the same item, count and components. */
    public static boolean method_7973(class_1799 left, class_1799 right) {
        return left.method_7909() == right.method_7909() && left.method_7947() == right.method_7947() && left.components.equals(right.components);
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(this.item, this.count);
        copy.components.clear();
        copy.components.putAll(this.components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) this.components.get(type);
    }

    /** Sets the component and returns the value it had. */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) this.components.put(type, value);
    }

    /** The item's id, the count, and the saved components the stack changed from its item's. */
    public class_2520 method_57358(class_7225.class_7874 registries) {
        if (method_7960()) {
            throw new IllegalStateException("Cannot encode empty ItemStack");
        }
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(this.item).toString());
        nbt.method_10569("count", this.count);
        class_2487 components = new class_2487();
        for (class_9331<?> type : class_9334.SAVED) {
            Object value = this.components.get(type);
            if (value != null && !value.equals(this.item.components().get(type))) {
                components.method_10566(type.toString(), type.toNbt(value));
            }
        }
        nbt.method_10566("components", components);
        return nbt;
    }

    /** A stack of the registered item the NBT names, or nothing when it names none. */
    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        if (!(nbt instanceof class_2487 compound) || !compound.method_10545("id")) {
            return Optional.empty();
        }
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(compound.method_10558("id")));
        if (item == null) {
            return Optional.empty();
        }
        class_1799 stack = new class_1799(item, compound.method_10545("count") ? compound.method_10550("count") : 1);
        class_2487 components = compound.method_10562("components");
        for (class_9331<?> type : class_9334.SAVED) {
            if (components.method_10545(type.toString())) {
                stack.components.put(type, type.fromNbt(components.method_10580(type.toString())));
            }
        }
        return Optional.of(stack);
    }

    private static class_1799 readOptional(class_9129 buf) {
        int count = buf.readVarInt();
        if (count <= 0) {
            return field_8037;
        }
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(buf.method_19772()));
        return new class_1799(item, count);
    }

    private static void writeOptional(class_9129 buf, class_1799 stack) {
        if (stack.method_7960()) {
            buf.writeVarInt(0);
            return;
        }
        buf.writeVarInt(stack.count);
        // Only the count and id are written, so a decoded stack has just its item's default
        // components; the game's stream codecs also carry the components the stack changed.
        buf.method_10814(class_7923.field_41178.method_10221(stack.item).toString());
    }

    @Override
    public String toString() {
        return method_7947() + " " + class_7923.field_41178.method_10221(method_7909());
    }
}
