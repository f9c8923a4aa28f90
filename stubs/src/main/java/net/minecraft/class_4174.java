// Stand-in for Minecraft's FoodComponent (not the real record): the food values an item was given.
package net.minecraft;

public record class_4174(int comp_2491, float saturationModifier, boolean alwaysEdible) {

    /** Collects the food values, then builds the component. */
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;
        private boolean alwaysEdible;

        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        public class_4174 method_19242() {
            // Keeps the modifier as given, unlike Minecraft, whose builder stores nutrition ×
            // modifier × 2 as the saturation.
            return new class_4174(this.nutrition, this.saturationModifier, this.alwaysEdible);
        }
    }
}
