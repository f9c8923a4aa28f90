// Stand-in for Minecraft's EntityAttributeInstance (not the real class): an entity's base value of an attribute plus its modifiers by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private double baseValue;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_6880<class_1320> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    /** Adds the modifier; a second one under the same id is refused. */
    public void method_26835(class_1322 modifier) {
        if (this.modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    /** The modifiers' amounts by id, as an entity saves them. */
    class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        // Only the modifier amounts are saved, not the base value, unlike Minecraft, which saves
        // both.
        this.modifiers.values().forEach(modifier -> nbt.method_10549(modifier.id().toString(), modifier.value()));
        return nbt;
    }

    /** Puts the saved modifiers back, as an entity loads them; one already there is replaced. */
    void readNbt(class_2487 nbt) {
        for (String key : nbt.method_10541()) {
            class_2960 id = class_2960.method_60654(key);
            this.modifiers.put(id, new class_1322(id, nbt.method_10574(key), class_1322.class_1323.field_6328));
        }
    }

    public void method_6202(class_1322 modifier) {
        this.modifiers.remove(modifier.id());
    }

    /** The base value plus every modifier, clamped to the attribute's range. */
    public double method_6194() {
        double value = this.baseValue;
        // Every modifier is summed as a flat amount; Minecraft applies its multiplying operations
        // after the additions.
        for (class_1322 modifier : this.modifiers.values()) {
            value += modifier.value();
        }
        return this.attribute.comp_349().clamp(value);
    }
}
