// Stand-in for Minecraft's DyeColor (not the real enum): the dye colours the mod names, with their firework colours.
package net.minecraft;

/**
 * Holds only eleven of the game's sixteen dye colours, and only their firework colours.
 */
public enum class_1767 {
    /** Orange. */
    field_7946(0xEB8844),
    /** Magenta. */
    field_7958(0xC354CD),
    /** Light blue. */
    field_7951(0x6689D3),
    /** Yellow. */
    field_7947(0xDECF2A),
    /** Lime. */
    field_7961(0x41CD34),
    /** Pink. */
    field_7954(0xD88198),
    /** Cyan. */
    field_7955(0x287697),
    /** Purple. */
    field_7945(0x7B2FBE),
    /** Blue. */
    field_7966(0x253192),
    /** Green. */
    field_7942(0x3B511A),
    /** Red. */
    field_7964(0xB3312C);

    private final int fireworkColor;

    class_1767(int fireworkColor) {
        this.fireworkColor = fireworkColor;
    }

    public int method_7790() {
        return this.fireworkColor;
    }
}
