// Stand-in for Minecraft's Util (not the real class): the clock the mod reads.
package net.minecraft;

public final class class_156 {

    private class_156() {
    }

    /** Milliseconds of a steady clock (not the wall time). */
    public static long method_658() {
        return System.nanoTime() / 1_000_000L;
    }
}
