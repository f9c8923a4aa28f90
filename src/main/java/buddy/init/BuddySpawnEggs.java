/*
 * Registers one spawn egg per BuddyData on BuddyItems.ITEMS, once, when this class initializes.
 */
package buddy.init;

import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.item.BuddySpawnEggItem;
import buddy.platform_api.registry.ModRegistryContent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1814;

public class BuddySpawnEggs {

    public static final List<ModRegistryContent<BuddySpawnEggItem>> SPAWN_EGGS = registerSpawnEggs();

    private static List<ModRegistryContent<BuddySpawnEggItem>> registerSpawnEggs(){
        List<ModRegistryContent<BuddySpawnEggItem>> spawnEggs = new ArrayList<>();
        // Reads BuddyDataGenerationResult.INSTANCE at that moment, so data added later gets no
        // egg; with no data the list stays empty.
        for (BuddyData data : BuddyDataGenerationResult.INSTANCE.getBuddyData()) {
            // A name such as "Rex" gives "rex_spawn_egg" for both entry and key; each lambda
            // captures its own data, BuddyEntities.BUDDIES needs an entry for it, and premium data
            // gets field_8904 instead of field_8907.
            spawnEggs.add(BuddyItems.ITEMS.register(data.getName().toLowerCase() + "_spawn_egg", () -> new BuddySpawnEggItem(BuddyEntities.BUDDIES.get(data).get(), new class_1792.class_1793().method_63686(BuddyItems.ITEMS.key(data.getName().toLowerCase() + "_spawn_egg")).method_7894(data.isPremium() ? class_1814.field_8904 : class_1814.field_8907), data)));
        }
        return spawnEggs;
    }

    public static void register(){
    }
}
