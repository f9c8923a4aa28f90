// Stand-in for Minecraft's VertexFormats (not the real class).
package net.minecraft;

import java.util.List;

public class class_290 {
    public static final class_293 field_1592 = new class_293(List.of("Position"));
    public static final class_293 field_1585 = new class_293(List.of("Position", "UV0"));
}
