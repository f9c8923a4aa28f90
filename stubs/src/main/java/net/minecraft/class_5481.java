// Stand-in for Minecraft's OrderedText (not the real interface): the characters of a text, ready to be measured and drawn.
package net.minecraft;

/**
 * The game's interface instead feeds styled characters to a visitor and has no getString.
 */
@FunctionalInterface
public interface class_5481 {
    /** The characters, in order. */
    String getString();
}
