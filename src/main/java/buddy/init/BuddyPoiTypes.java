/*
 * Registers two POI entries, each from one BuddyBlocks block's method_9595().method_11662() and
 * the numbers 1 and 1; BuddyVillagerProfessions matches against their keys.
 */
package buddy.init;

import buddy.BuddyMod;
import buddy.platform_api.registry.ModRegistry;
import buddy.platform_api.registry.ModRegistryContent;

import java.util.Set;

import net.minecraft.class_4158;
import net.minecraft.class_7924;

public class BuddyPoiTypes {

    public static final ModRegistry<class_4158> POIS = new ModRegistry<>(BuddyMod.MODID, class_7924.field_41212);

    /**
     * Set.copyOf gives an unmodifiable set, drops duplicates and throws on a null element; the
     * block is read only when the supplier runs.
     */
    public static final ModRegistryContent<class_4158> BUDDY_RESEARCHER = POIS.register("buddy_researcher", () -> new class_4158(Set.copyOf(BuddyBlocks.BUDDY_RESEARCH_TABLE.get().method_9595().method_11662()), 1, 1));
    public static final ModRegistryContent<class_4158> BUDDY_CULTIVATOR = POIS.register("buddy_cultivator", () -> new class_4158(Set.copyOf(BuddyBlocks.BUDDY_INCUBATOR.get().method_9595().method_11662()), 1, 1));

    public static void register(){
    }
}
