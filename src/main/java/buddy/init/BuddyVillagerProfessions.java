/*
 * Registers two villager professions whose POI tests match the keys of the same-named
 * BuddyPoiTypes entries.
 */
package buddy.init;

import buddy.BuddyMod;
import buddy.platform_api.registry.ModRegistry;
import buddy.platform_api.registry.ModRegistryContent;

import com.google.common.collect.ImmutableSet;

import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_7924;

public class BuddyVillagerProfessions {

    public static final ModRegistry<class_3852> VILLAGER_PROFESSIONS = new ModRegistry<>(BuddyMod.MODID, class_7924.field_41234);

    /**
     * Both predicates run the same method_40225 check against the researcher POI key; the first
     * ImmutableSet holds class_1802.field_8423 and the two flower items, read from BuddyItems only
     * when the supplier runs, and the second is empty.
     */
    public static final ModRegistryContent<class_3852> BUDDY_RESEARCHER = VILLAGER_PROFESSIONS.register("buddy_researcher", () -> new class_3852("buddy_researcher",
            poiEntry -> poiEntry.method_40225(BuddyPoiTypes.BUDDY_RESEARCHER.getKey()), poiEntry -> poiEntry.method_40225(BuddyPoiTypes.BUDDY_RESEARCHER.getKey()), ImmutableSet.of(class_1802.field_8423, BuddyItems.BUDDY_HEARTFLOWER.get(), BuddyItems.BUDDY_LIGHTFLOWER.get()), ImmutableSet.of(), class_3417.field_20671));
    /**
     * Same shape as the researcher, but both item sets are empty and the sound is
     * class_3417.field_20679.
     */
    public static final ModRegistryContent<class_3852> BUDDY_CULTIVATOR = VILLAGER_PROFESSIONS.register("buddy_cultivator", () -> new class_3852("buddy_cultivator",
            poiEntry -> poiEntry.method_40225(BuddyPoiTypes.BUDDY_CULTIVATOR.getKey()), poiEntry -> poiEntry.method_40225(BuddyPoiTypes.BUDDY_CULTIVATOR.getKey()), ImmutableSet.of(), ImmutableSet.of(), class_3417.field_20679));

    public static void register(){
    }
}
