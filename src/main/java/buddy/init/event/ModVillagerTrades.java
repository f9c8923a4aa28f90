/*
 * Supplies trade tables for the two buddy professions to the VILLAGER_TRADES hook. Each table is a
 * Map.ofEntries keyed by the integers 1 to 5, and each key holds an immutable List.of
 * SimpleItemListing objects. The consumer receives the profession together with its table. The
 * profession and item holders are resolved with get() when the listener runs, not when register()
 * is called.
 */
package buddy.init.event;

import buddy.init.BuddyItems;
import buddy.init.BuddyVillagerProfessions;
import buddy.platform_api.event.ModEventHooks;
import buddy.platform_api.util.SimpleItemListing;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class ModVillagerTrades {
    public static void register() {
        // Both accept calls happen inside one listener invocation, so each firing of the hook
        // hands over both tables again.
        ModEventHooks.Registration.VILLAGER_TRADES.addListener((consumer) -> {
            // Map.ofEntries throws on a duplicate key and gives no iteration order, so only the
            // integer keys separate the groups. The researcher's group 1 uses only class_1802
            // items. Every ability item in groups 2 to 4 takes the arguments 16, 1, 16 and 0.05F
            // around its stack, and BUDDY_LIGHTFLOWER in group 2 differs with 4, 12, 3. Group 5
            // raises these to 18 for the death ray and chainsaw items and to 20 for ABILITY_GIFT.
            consumer.accept(BuddyVillagerProfessions.BUDDY_RESEARCHER.get(), Map.ofEntries(
                    Map.entry(1, List.of(
                            new SimpleItemListing(1, new class_1799(class_1802.field_8423, 4), 12, 1, 0),
                            new SimpleItemListing(2, new class_1799(class_1802.field_8529, 6), 12, 1, 0),
                            new SimpleItemListing(2, new class_1799(class_1802.field_8407, 12), 12, 1, 0)
                    )),
                    Map.entry(2, List.of(
                            new SimpleItemListing(16, new class_1799(BuddyItems.COOKIE_ABILITY_ITEM.get()), 1, 16, 0.05F),
                            new SimpleItemListing(16, new class_1799(BuddyItems.NONE_ABILITY_ITEM.get()), 1, 16, 0.05F),
                            new SimpleItemListing(4, new class_1799(BuddyItems.BUDDY_LIGHTFLOWER.get(), 5), 12, 3, 0.05F)
                    )),
                    Map.entry(3, List.of(
                            new SimpleItemListing(16, new class_1799(BuddyItems.FART_ABILITY_ITEM.get()), 1, 16, 0.05F),
                            new SimpleItemListing(16, new class_1799(BuddyItems.TELEPORT_ABILITY_ITEM.get()), 1, 16, 0.05F),
                            new SimpleItemListing(16, new class_1799(BuddyItems.DYNAMITE_ABILITY_ITEM.get()), 1, 16, 0.05F)
                    )),
                    Map.entry(4, List.of(
                            new SimpleItemListing(16, new class_1799(BuddyItems.BIRTHDAY_ABILITY_ITEM.get()), 1, 16, 0.05F),
                            new SimpleItemListing(16, new class_1799(BuddyItems.FIREWORK_ABILITY_ITEM.get()), 1, 16, 0.05F),
                            new SimpleItemListing(16, new class_1799(BuddyItems.GUN_ABILITY_ITEM.get()), 1, 16, 0.05F),
                            new SimpleItemListing(16, new class_1799(BuddyItems.BUEROSTUHLFAHRER_ABILITY_ITEM.get()), 1, 16, 0.05F)
                    )),
                    Map.entry(5, List.of(
                            new SimpleItemListing(18, new class_1799(BuddyItems.DEATH_RAY_ABILITY_ITEM.get()), 1, 18, 0.05F),
                            new SimpleItemListing(18, new class_1799(BuddyItems.CHAINSAW_ABILITY_ITEM.get()), 1, 18, 0.05F),
                            new SimpleItemListing(20, new class_1799(BuddyItems.ABILITY_GIFT.get()), 1, 20, 0.05F)
                    ))
            ));

            // The cultivator's table has the same shape, with two listings in each group, but its
            // arguments vary per listing. For example, group 5 pairs LUMPI_OF_STEEL_SPAWN_EGG at
            // 40 and 20 with BUDDY_GIFT at 20 and 20. Several listings in groups 1 to 4 pass 0 as
            // the last argument where others pass 0.05F.
            consumer.accept(BuddyVillagerProfessions.BUDDY_CULTIVATOR.get(), Map.ofEntries(
                    Map.entry(1, List.of(
                            new SimpleItemListing(1, new class_1799(class_1802.field_8423, 4), 12, 1, 0),
                            new SimpleItemListing(2, new class_1799(class_1802.field_8861, 9), 12, 1, 0)
                    )),
                    Map.entry(2, List.of(
                            new SimpleItemListing(4, new class_1799(class_1802.field_17528, 4), 8, 4, 0),
                            new SimpleItemListing(3, new class_1799(BuddyItems.HOT_DOG.get(), 5), 12, 5, 0.05F)
                    )),
                    Map.entry(3, List.of(
                            new SimpleItemListing(2, new class_1799(BuddyItems.TROLLO.get()), 12, 2, 0),
                            new SimpleItemListing(10, new class_1799(BuddyItems.LUMPI_SPAWN_EGG.get()), 2, 10, 0.05F)
                    )),
                    Map.entry(4, List.of(
                            new SimpleItemListing(5, new class_1799(BuddyItems.BUDDY_HEARTFLOWER.get()), 12, 6, 0.05F),
                            new SimpleItemListing(4, new class_1799(class_1802.field_17534), 4, 6, 0)
                    )),
                    Map.entry(5, List.of(
                            new SimpleItemListing(40, new class_1799(BuddyItems.LUMPI_OF_STEEL_SPAWN_EGG.get()), 1, 20, 0.05F),
                            new SimpleItemListing(20, new class_1799(BuddyItems.BUDDY_GIFT.get()), 1, 20, 0.05F)
                    ))
            ));
        });
    }
}
