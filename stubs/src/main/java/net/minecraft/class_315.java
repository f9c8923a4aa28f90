// Stand-in for Minecraft's GameOptions (not the real class): the key bindings the mod reads.
package net.minecraft;

public class class_315 {
    /** GLFW's code of the E key. */
    private static final int KEY_E = 69;

    public final class_304 field_1822 = new class_304("key.inventory", KEY_E, "key.categories.inventory");
}
