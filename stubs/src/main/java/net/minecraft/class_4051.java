// Stand-in for Minecraft's TargetPredicate (not the real class): only its entity test is used.
package net.minecraft;

public class class_4051 {

    /** Tests whether an entity may be targeted in a world. */
    @FunctionalInterface
    public interface class_10254 {
        boolean test(class_1309 target, class_3218 world);
    }
}
