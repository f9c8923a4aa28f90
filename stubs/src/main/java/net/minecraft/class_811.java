// Stand-in for Minecraft's ModelTransformationMode (not the real enum): how an item is held or shown.
package net.minecraft;

public enum class_811 {
    /**
     * This stub has only three modes, while the game's enum has more, such as the GUI and ground
     * modes.
     */
    field_4323,
    field_4320,
    field_4317
}
