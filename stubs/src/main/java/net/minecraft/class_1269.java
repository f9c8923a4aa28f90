// Stand-in for Minecraft's ActionResult (not the real interface): the outcome of an interaction.
package net.minecraft;

public interface class_1269 {
    class_9860 field_5812 = new class_9860(true);
    class_9860 field_21466 = new class_9860(false);
    class_1269 field_5811 = new Pass();

    /** The interaction happened; swingsHand tells whether the hand swings for it. */
    record class_9860(boolean swingsHand) implements class_1269 {
    }

    /** Nothing happened; the interaction goes on to the next handler. */
    record Pass() implements class_1269 {
    }
}
