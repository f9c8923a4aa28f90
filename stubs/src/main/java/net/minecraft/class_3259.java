// Stand-in for Minecraft's DirectoryResourcePack (not the real class): a pack read from a folder.
package net.minecraft;

import java.nio.file.Path;

public class class_3259 {

    /** Opens the pack in one folder. */
    public record class_8619(Path root) implements class_3288.class_7680 {
    }
}
