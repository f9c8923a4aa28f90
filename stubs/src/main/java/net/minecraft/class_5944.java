// Stand-in for Minecraft's ShaderProgram (not the real class): a program's key and the uniform values set on it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5944 {
    private final class_10156 key;
    private final Map<String, class_284> uniforms = new HashMap<>();

    public class_5944(class_10156 key) {
        this.key = key;
    }

    public class_10156 getKey() {
        return this.key;
    }

    /** The named uniform, made on first use. */
    public class_284 method_34582(String name) {
        return this.uniforms.computeIfAbsent(name, n -> new class_284());
    }
}
