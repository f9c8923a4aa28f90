// Stand-in for Minecraft's MapColor (not the real class): the map colours the mod names.
package net.minecraft;

public final class class_3620 {
    /** Off-white. */
    public static final class_3620 field_16025 = new class_3620();

    private class_3620() {
    }
}
