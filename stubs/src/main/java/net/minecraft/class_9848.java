// Stand-in for Minecraft's ColorHelper (not the real class): packs colour channels into ARGB ints.
package net.minecraft;

public class class_9848 {
    public static int method_61318(float alpha, float red, float green, float blue) {
        return channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue);
    }

    /** Multiplies two ARGB colours channel by channel. */
    public static int method_61322(int first, int second) {
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            result |= ((first >>> shift & 0xFF) * (second >>> shift & 0xFF) / 255) << shift;
        }
        return result;
    }

    private static int channel(float value) {
        return Math.round(Math.min(Math.max(value, 0.0F), 1.0F) * 255.0F);
    }
}
