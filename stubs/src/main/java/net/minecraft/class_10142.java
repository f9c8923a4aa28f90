// Stand-in for Minecraft's ShaderProgramKeys (not the real class): the shader programs the game loads.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_10142 {
    private static final List<class_10156> PROGRAMS = new ArrayList<>();

    /** The list itself: what is added to it is loaded with the others. */
    public static List<class_10156> method_62901() {
        return PROGRAMS;
    }
}
