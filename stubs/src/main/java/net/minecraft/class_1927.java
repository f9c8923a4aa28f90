// Stand-in for Minecraft's Explosion (not the real interface).
package net.minecraft;

public interface class_1927 {

    /** What an explosion does to blocks; the mod's explosions leave them. */
    enum class_4179 {
        /**
         * The only kind here; the game also has kinds that break blocks.
         */
        field_40878
    }
}
