/*
 * Inserts the mod's research-center pieces into the five village house pools named below when the
 * STRUCTURE_ADDITIONS hook fires. Each addToPool call resolves the pool from the lookup provider,
 * opens it through the StructureTemplatePoolAccess mixin accessor, and appends one element to both
 * of its template lists. A static flag stops later hook calls from adding the same elements again.
 */
package buddy.init.event;

import buddy.BuddyMod;
import buddy.mixin.StructureTemplatePoolAccess;
import buddy.platform_api.event.ModEventHooks;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3781;
import net.minecraft.class_3785;
import net.minecraft.class_5321;
import net.minecraft.class_5469;
import net.minecraft.class_5497;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class ModStructureAdditions {
    /**
     * Shared fallback for calls that pass no processor key; it wraps an empty list.
     */
    private static final class_6880<class_5497> EMPTY_PROCESSOR_LIST = class_6880.method_40223(new class_5497(List.of()));
    private static boolean REGISTERED = false;

    public static void register() {
        ModEventHooks.Registration.STRUCTURE_ADDITIONS.addListener((lookupProvider) -> {
            // The flag keeps the pools from being changed more than once per run.
            if (!REGISTERED) {
                // Plains and taiga pass the class_5469.field_26264 processor key, while desert,
                // savanna and snowy pass null and get EMPTY_PROCESSOR_LIST. All five use weight 8.
                addToPool(class_2960.method_60656("village/plains/houses"), class_2960.method_60655(BuddyMod.MODID, "village/houses/plains_buddy_research_center"), lookupProvider, 8, class_5469.field_26264);
                addToPool(class_2960.method_60656("village/desert/houses"), class_2960.method_60655(BuddyMod.MODID, "village/houses/desert_buddy_research_center"), lookupProvider, 8, null);
                addToPool(class_2960.method_60656("village/savanna/houses"), class_2960.method_60655(BuddyMod.MODID, "village/houses/savanna_buddy_research_center"), lookupProvider, 8, null);
                addToPool(class_2960.method_60656("village/snowy/houses"), class_2960.method_60655(BuddyMod.MODID, "village/houses/snowy_buddy_research_center"), lookupProvider, 8, null);
                addToPool(class_2960.method_60656("village/taiga/houses"), class_2960.method_60655(BuddyMod.MODID, "village/houses/taiga_buddy_research_center"), lookupProvider, 8, class_5469.field_26264);

                REGISTERED = true;
            }
        });
    }

    private static void addToPool(class_2960 poolLocation, class_2960 toAdd, class_7225.class_7874 lookupProvider, int weight, @Nullable class_5321<class_5497> processorKey) {
        var registry = lookupProvider.method_46762(class_7924.field_41249);

        StructureTemplatePoolAccess poolAccess = (StructureTemplatePoolAccess) registry.method_46747(class_5321.method_29179(class_7924.field_41249, poolLocation)).comp_349();
        // Before the add below, the raw list is swapped for an ArrayList copy, because a list of
        // another type may reject additions. A list that is already an ArrayList is kept as it is.
        if (!(poolAccess.getRawTemplates() instanceof ArrayList)) {
            poolAccess.setRawTemplates(new ArrayList<>(poolAccess.getRawTemplates()));
        }

        // Get the processor list from the registry
        class_6880<class_5497> processorList = EMPTY_PROCESSOR_LIST;
        if (processorKey != null) {
            var processors = lookupProvider.method_46762(class_7924.field_41247);
            processorList = processors.method_46747(processorKey);
        }

        class_3781 addedElement = class_3781.method_30435(toAdd.toString(), processorList).apply(class_3785.class_3786.field_16687);

        // The element goes into the raw list once, paired with its weight, and into the templates
        // list weight times. A weight of 8 therefore adds eight identical entries there, and a
        // weight of zero or less adds none.
        poolAccess.getRawTemplates().add(Pair.of(addedElement, weight));
        for (int i = 0; i < weight; i++) {
            poolAccess.getTemplates().add(addedElement);
        }
    }
}
