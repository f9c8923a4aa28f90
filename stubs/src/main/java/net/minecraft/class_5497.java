// Stand-in for Minecraft's StructureProcessorList (not the real class): the processors applied to a placed template.
package net.minecraft;

import java.util.List;

public class class_5497 {
    private final List<?> processors;

    public class_5497(List<?> processors) {
        this.processors = processors;
    }

    public List<?> processors() {
        return this.processors;
    }
}
