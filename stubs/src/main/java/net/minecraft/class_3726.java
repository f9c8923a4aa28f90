// Stand-in for Minecraft's ShapeContext (not the real interface): who a shape is asked for.
package net.minecraft;

public interface class_3726 {

    /** The context of no entity. */
    static class_3726 method_16194() {
        return Absent.INSTANCE;
    }

    /** No entity. */
    final class Absent implements class_3726 {
        private static final Absent INSTANCE = new Absent();

        private Absent() {
        }
    }
}
