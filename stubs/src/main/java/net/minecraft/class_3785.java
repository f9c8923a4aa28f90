// Stand-in for Minecraft's StructurePool (not the real class): its weighted elements and the flat list picks are made from.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

public class class_3785 {
    private final List<Pair<class_3784, Integer>> field_16864 = List.of();
    private final ObjectArrayList<class_3784> field_16680 = new ObjectArrayList<>();

    public enum class_3786 {
        field_16687
    }
}
