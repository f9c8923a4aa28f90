/*
 * Registers three creative tabs in the mod's tab registry, each built with the same builder
 * arguments, a translated title, an icon supplier and an entries callback. The icon suppliers and
 * entries callbacks look up items through get() only when they are invoked, so the item
 * registrations need to exist by then rather than when this class loads. Entries appear in the
 * order in which the callback adds them.
 */
package buddy.init;

import buddy.BuddyMod;
import buddy.item.BuddySpawnEggItem;
import buddy.platform_api.registry.ModRegistry;
import buddy.platform_api.registry.ModRegistryContent;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class BuddyCreativeTabs {
    /**
     * Registry bound to the mod id and the creative tab registry key.
     */
    public static final ModRegistry<class_1761> TABS = new ModRegistry<>(BuddyMod.MODID, class_7924.field_44688);

    /**
     * Shows the cookie ability item as its icon and lists eleven ability items, starting with
     * NONE_ABILITY_ITEM.
     */
    public static final ModRegistryContent<class_1761> ABILITIES = TABS.register(
            "abilities",
            () -> class_1761.method_47307(class_1761.class_7915.field_41049, 0)
                    .method_47321(class_2561.method_43471("item_group.buddy_mod.abilities"))
                    .method_47320(() -> new class_1799(BuddyItems.COOKIE_ABILITY_ITEM.get()))
                    .method_47317((enabledFlags, populator) -> {
                        populator.method_45421(BuddyItems.NONE_ABILITY_ITEM.get());
                        populator.method_45421(BuddyItems.COOKIE_ABILITY_ITEM.get());
                        populator.method_45421(BuddyItems.FART_ABILITY_ITEM.get());
                        populator.method_45421(BuddyItems.BIRTHDAY_ABILITY_ITEM.get());
                        populator.method_45421(BuddyItems.DYNAMITE_ABILITY_ITEM.get());
                        populator.method_45421(BuddyItems.TELEPORT_ABILITY_ITEM.get());
                        populator.method_45421(BuddyItems.FIREWORK_ABILITY_ITEM.get());
                        populator.method_45421(BuddyItems.BUEROSTUHLFAHRER_ABILITY_ITEM.get());
                        populator.method_45421(BuddyItems.GUN_ABILITY_ITEM.get());
                        populator.method_45421(BuddyItems.DEATH_RAY_ABILITY_ITEM.get());
                        populator.method_45421(BuddyItems.CHAINSAW_ABILITY_ITEM.get());
                    })
                    .method_47324()
    );

    /**
     * Uses the buddy gift as its icon.
     */
    public static final ModRegistryContent<class_1761> BUDDIES = TABS.register(
            "buddies",
            () -> class_1761.method_47307(class_1761.class_7915.field_41049, 0)
                    .method_47321(class_2561.method_43471("item_group.buddy_mod.buddies"))
                    .method_47320(() -> new class_1799(BuddyItems.BUDDY_GIFT.get()))
                    .method_47317((enabledFlags, populator) -> {
                        // Lists every spawn egg in BuddySpawnEggs.SPAWN_EGGS in that collection's
                        // iteration order, so the tab grows with the collection without edits
                        // here.
                        for (ModRegistryContent<BuddySpawnEggItem> item : BuddySpawnEggs.SPAWN_EGGS) {
                            populator.method_45421(item.get());
                        }
                    })
                    .method_47324()
    );

    public static final ModRegistryContent<class_1761> OTHER = TABS.register(
            "other",
            () -> class_1761.method_47307(class_1761.class_7915.field_41049, 0)
                    .method_47321(class_2561.method_43471("item_group.buddy_mod.other"))
                    .method_47320(() -> new class_1799(BuddyItems.BUDDY_RESEARCH_TABLE.get()))
                    .method_47317((enabledFlags, populator) -> {
                        // Lists the gifts first, then the table, incubator, trollo and hot dog,
                        // then the two Lumpi spawn eggs, then the three flowers. The Lumpi eggs
                        // come from BuddyItems rather than from SPAWN_EGGS.
                        populator.method_45421(BuddyItems.ABILITY_GIFT.get());
                        populator.method_45421(BuddyItems.BUDDY_GIFT.get());

                        populator.method_45421(BuddyItems.BUDDY_RESEARCH_TABLE.get());
                        populator.method_45421(BuddyItems.BUDDY_INCUBATOR.get());
                        populator.method_45421(BuddyItems.TROLLO.get());
                        populator.method_45421(BuddyItems.HOT_DOG.get());

                        populator.method_45421(BuddyItems.LUMPI_SPAWN_EGG.get());
                        populator.method_45421(BuddyItems.LUMPI_OF_STEEL_SPAWN_EGG.get());

                        populator.method_45421(BuddyItems.BUDDY_HEARTFLOWER.get());
                        populator.method_45421(BuddyItems.BUDDY_LIGHTFLOWER.get());
                        populator.method_45421(BuddyItems.BUDDY_SPIRALWAVE.get());
                    })
                    .method_47324()
    );

    /**
     * Has no body; calling it forces class initialization, which runs the three registrations
     * above.
     */
    public static void register() {
    }
}
