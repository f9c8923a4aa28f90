// Stand-in for Minecraft's ShaderLoader (not the real class): hands out one program per known key; no shader file is read.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_10151 {
    private final Map<class_10156, class_5944> programs = new HashMap<>();

    /** The program for a key listed in class_10142, else null. */
    public class_5944 method_62947(class_10156 key) {
        if (!class_10142.method_62901().contains(key)) {
            return null;
        }
        return this.programs.computeIfAbsent(key, class_5944::new);
    }
}
