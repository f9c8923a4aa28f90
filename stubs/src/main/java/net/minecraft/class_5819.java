// Stand-in for Minecraft's Random (not the real interface): random numbers, backed by java.util.Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {

    static class_5819 method_43047() {
        Random random = new Random();
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public boolean method_43056() {
                return random.nextBoolean();
            }

            @Override
            public float method_43057() {
                return random.nextFloat();
            }

            @Override
            public double method_43058() {
                return random.nextDouble();
            }

            @Override
            public double method_43059() {
                return random.nextGaussian();
            }
        };
    }

    int method_43048(int bound);

    boolean method_43056();

    float method_43057();

    double method_43058();

    double method_43059();

    /** A value from min (inclusive) to max (exclusive). */
    default int method_43051(int min, int max) {
        return min + method_43048(max - min);
    }

    /** A value around mode, at most deviation away, more likely near mode. */
    default double method_43385(double mode, double deviation) {
        return mode + deviation * (method_43058() - method_43058());
    }
}
