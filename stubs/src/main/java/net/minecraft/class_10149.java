// Stand-in for Minecraft's Defines (not the real record): the preprocessor values a shader is built with.
package net.minecraft;

import java.util.Map;

public record class_10149(Map<String, String> values) {
    public static final class_10149 field_53930 = new class_10149(Map.of());
}
