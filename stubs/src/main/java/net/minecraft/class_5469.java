// Stand-in for Minecraft's StructureProcessorLists (not the real class): keys of the vanilla processor lists the mod names.
package net.minecraft;

public class class_5469 {
    public static final class_5321<class_5497> field_26264 = class_5321.method_29179(class_7924.field_41247, class_2960.method_60656("mossify_10_percent"));
}
