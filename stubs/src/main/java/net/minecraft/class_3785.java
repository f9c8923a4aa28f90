// Stand-in for Minecraft's StructurePool (not the real class): its weighted elements and the flat list picks are made from.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

public class class_3785 {
    private final List<Pair<class_3784, Integer>> field_16864;
    private final ObjectArrayList<class_3784> field_16680 = new ObjectArrayList<>();

    /** As the game's pools do, keeps the weighted list as given and repeats each element by its weight in the flat list. */
    public class_3785(List<Pair<class_3784, Integer>> elements) {
        this.field_16864 = List.copyOf(elements);
        for (Pair<class_3784, Integer> element : elements) {
            for (int i = 0; i < element.getSecond(); i++) {
                this.field_16680.add(element.getFirst());
            }
        }
    }

    public enum class_3786 {
        field_16687
    }
}
