/*
 * A mixin accessor that exposes a structure pool's two private element lists. Code reaches them by
 * casting a pool to this interface.
 */
package buddy.mixin;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.class_3784;
import net.minecraft.class_3785;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads and replaces a structure pool's weighted element list, and reads its flat element list.
 */
@Mixin(class_3785.class)
public interface StructureTemplatePoolAccess {
    @Accessor("field_16864")
    List<Pair<class_3784, Integer>> getRawTemplates();

    @Accessor("field_16864")
    @Mutable
    void setRawTemplates(List<Pair<class_3784, Integer>> rawTemplates);

    /**
     * The flat list repeats an element once per unit of its weight; the tests expect 8 copies for
     * a weight of 8.
     */
    @Accessor("field_16680")
    ObjectArrayList<class_3784> getTemplates();
}
