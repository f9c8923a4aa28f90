// Stand-in for Minecraft's StructurePoolElement (not the real class): a piece a structure pool can pick.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3784 {

    /** A single structure template by id, with its processors, for a projection. */
    public static Function<class_3785.class_3786, class_3781> method_30435(String location, class_6880<class_5497> processors) {
        return projection -> new class_3781(location, processors, projection);
    }
}
