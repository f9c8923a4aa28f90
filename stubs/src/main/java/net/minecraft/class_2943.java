// Stand-in for Minecraft's TrackedDataHandlerRegistry (not the real class): the kinds of synced values the mod uses.
package net.minecraft;

import java.util.OptionalInt;

import org.joml.Vector3f;

public class class_2943 {
    /**
     * Handlers here are empty, without the codecs the real ones hold.
     */
    public static final class_2941<Byte> BYTE = new class_2941<>() {
    };
    public static final class_2941<Integer> field_13327 = new class_2941<>() {
    };
    public static final class_2941<class_1799> field_13322 = new class_2941<>() {
    };
    public static final class_2941<Boolean> field_13323 = new class_2941<>() {
    };
    public static final class_2941<OptionalInt> field_17910 = new class_2941<>() {
    };
    public static final class_2941<Vector3f> field_42237 = new class_2941<>() {
    };
}
