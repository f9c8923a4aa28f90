// Stand-in for Minecraft's FlowerBlock (not the real class): a flower that holds the effect its stew gives, and for how long.
package net.minecraft;

public class class_2356 extends class_2248 {
    private final class_6880<class_1291> stewEffect;
    private final float effectLengthInSeconds;

    public class_2356(class_6880<class_1291> stewEffect, float effectLengthInSeconds, class_4970.class_2251 settings) {
        super(settings);
        // Kept as given; Minecraft turns these into a stew effect list in ticks.
        this.stewEffect = stewEffect;
        this.effectLengthInSeconds = effectLengthInSeconds;
    }

    public class_6880<class_1291> stewEffect() {
        return this.stewEffect;
    }

    public float effectLengthInSeconds() {
        return this.effectLengthInSeconds;
    }
}
