// Stand-in for Minecraft's Heightmap (not the real class): only its Type is used.
package net.minecraft;

public class class_2902 {

    /** Which blocks count for the top of a column; the stand-in world counts every block that is not air. */
    public enum class_2903 {
        field_13202
    }
}
