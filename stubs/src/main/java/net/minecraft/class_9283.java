// Stand-in for Minecraft's FireworkExplosionComponent (not the real record): the shape, colours and effects of one firework explosion.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.IntList;

public record class_9283(class_9283.class_1782 shape, IntList colors, IntList fadeColors, boolean hasTrail, boolean hasTwinkle) {

    /** The shapes of an explosion. */
    public enum class_1782 {
        /** Small ball. */
        field_7976,
        /** Large ball. */
        field_7977,
        /** Star. */
        field_7973,
        /** Creeper. */
        field_7974,
        /** Burst. */
        field_7970
    }
}
