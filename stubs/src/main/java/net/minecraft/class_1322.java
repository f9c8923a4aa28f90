// Stand-in for Minecraft's EntityAttributeModifier (not the real record): an id, an amount and how it applies.
package net.minecraft;

public record class_1322(class_2960 id, double value, class_1323 operation) {

    /** How a modifier applies; the mod only adds flat amounts. */
    public enum class_1323 {
        /**
         * This is the only operation here; Minecraft also has multiplying ones.
         */
        field_6328
    }
}
