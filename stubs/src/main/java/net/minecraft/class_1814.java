// Stand-in for Minecraft's Rarity (not the real enum): the rarities the mod names, and the default one.
package net.minecraft;

/**
 * The game's rare level is missing here.
 */
public enum class_1814 {
    /** Common, the rarity of an item that sets none. */
    field_8906,
    /** Uncommon. */
    field_8907,
    /** Epic. */
    field_8904
}
