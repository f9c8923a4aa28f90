// Stand-in for Minecraft's VertexFormat (not the real class): the named elements each vertex carries.
package net.minecraft;

import java.util.List;

public class class_293 {
    private final List<String> elements;

    class_293(List<String> elements) {
        this.elements = elements;
    }

    /** Stand-in for VertexFormat.DrawMode. */
    public enum class_5596 {
        field_27382(4);

        public final int firstVertexCount;

        class_5596(int firstVertexCount) {
            this.firstVertexCount = firstVertexCount;
        }
    }
}
