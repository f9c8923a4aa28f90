// Stand-in for Minecraft's NbtCompound (not the real class): a map of names to typed NBT values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        return this.entries.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return this.entries.get(key);
    }

    public boolean method_10545(String key) {
        return this.entries.containsKey(key);
    }

    /** Whether the key holds a value of the type; type 99 matches any number. */
    public boolean method_10573(String key, int type) {
        class_2520 element = this.entries.get(key);
        if (element == null) {
            return false;
        }
        byte actual = element.method_10711();
        // Type 99 matches bytes and ints only here, while the real compound also counts short,
        // long, float and double.
        return actual == type || type == NUMBER_TYPE && (actual == BYTE_TYPE || actual == INT_TYPE);
    }

    public java.util.Set<String> method_10541() {
        return this.entries.keySet();
    }

    public void method_10549(String key, double value) {
        this.entries.put(key, new class_2489(value));
    }

    public double method_10574(String key) {
        // Only a stored double is read here; the real compound converts any stored number.
        return this.entries.get(key) instanceof class_2489 number ? number.value() : 0.0;
    }

    public void method_10569(String key, int value) {
        this.entries.put(key, new class_2497(value));
    }

    public int method_10550(String key) {
        // A stored double reads as 0 here, where the real compound converts it to an int.
        class_2520 element = this.entries.get(key);
        if (element instanceof class_2497 number) {
            return number.value();
        }
        return element instanceof class_2481 number ? number.value() : 0;
    }

    public void method_10556(String key, boolean value) {
        this.entries.put(key, new class_2481((byte) (value ? 1 : 0)));
    }

    public boolean method_10577(String key) {
        return method_10550(key) != 0;
    }

    public void method_10582(String key, String value) {
        this.entries.put(key, new class_2519(value));
    }

    public String method_10558(String key) {
        return this.entries.get(key) instanceof class_2519 string ? string.value() : "";
    }

    /** The compound under the key, or a new empty one. */
    public class_2487 method_10562(String key) {
        return this.entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public void method_25927(String key, UUID value) {
        long most = value.getMostSignificantBits();
        long least = value.getLeastSignificantBits();
        this.entries.put(key, new class_2495(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public boolean method_25928(String key) {
        return this.entries.get(key) instanceof class_2495 array && array.value().length == 4;
    }

    public UUID method_25926(String key) {
        int[] ints = ((class_2495) this.entries.get(key)).value();
        return new UUID((long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL, (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL);
    }

    @Override
    public byte method_10711() {
        return COMPOUND_TYPE;
    }

    @Override
    public String method_10714() {
        // Gives Java's map text in insertion order, not the SNBT text the real compound writes.
        return this.entries.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && this.entries.equals(other.entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }
}
