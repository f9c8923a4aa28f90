/*
 * Maps string screen keys to factories that build a class_437 from an int, and getScreen looks up
 * a key and applies its factory. Both gift entries ignore the int and build an ItemGiftScreen from
 * the gift item plus one stack per registered entry. The placeholder entry passes the int on as
 * the id of a BuddyPlaceholderScreen.
 */
package buddy.init.client;

import buddy.client.gui.BuddyPlaceholderScreen;
import buddy.client.gui.ItemGiftScreen;
import buddy.init.BuddyItems;
import buddy.init.BuddySpawnEggs;
import buddy.item.BuddyAbilityItem;
import buddy.item.BuddySpawnEggItem;
import buddy.platform_api.registry.ModRegistryContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class BuddyScreens {

    public static final String BUDDY_GIFT_SCREEN = "buddy_gift";
    public static final String ABILITY_GIFT_SCREEN = "ability_gift";
    public static final String BUDDY_PLACEHOLDER_SCREEN = "buddy_placeholder";

    /**
     * Map.ofEntries yields an immutable map and throws during class initialisation if two keys are
     * equal, so the three key constants must stay distinct. Each factory runs on every lookup, so
     * the item lists are rebuilt from the current registry contents on each call.
     */
    private static final Map<String, Function<Integer, class_437>> SCREENS = Map.ofEntries(
            Map.entry(BUDDY_GIFT_SCREEN, (data) -> {

                List<class_1799> items = new ArrayList<>();
                // One stack is added per spawn egg, in the iteration order of SPAWN_EGGS, so that
                // order is the order the screen receives.
                for(ModRegistryContent<BuddySpawnEggItem> spawnEgg : BuddySpawnEggs.SPAWN_EGGS){
                    items.add(spawnEgg.get().method_7854());
                }

                return new ItemGiftScreen(class_2561.method_43471("buddy_mod.gui.buddy_gift_title"), BuddyItems.BUDDY_GIFT.get().method_7854(), items);
            }),
            Map.entry(ABILITY_GIFT_SCREEN, (data) -> {

                List<class_1799> items = new ArrayList<>();
                for (ModRegistryContent<BuddyAbilityItem> abilityItem : BuddyItems.ABILITY_ITEMS) {
                    items.add(abilityItem.get().method_7854());
                }

                return new ItemGiftScreen(class_2561.method_43471("buddy_mod.gui.ability_gift_title"), BuddyItems.ABILITY_GIFT.get().method_7854(), items);
            }),
            Map.entry(BUDDY_PLACEHOLDER_SCREEN, (id) -> new BuddyPlaceholderScreen(id, class_2561.method_43471("buddy_mod.gui.buddy_placeholder_title")))
    );


    /**
     * An unknown name throws IllegalArgumentException instead of returning null;
     * getScreen("buddy_placeholder", 5) gives a placeholder screen with id 5, while
     * getScreen("buddy_gift", 5) ignores the 5.
     */
    public static class_437 getScreen(String screenName, int data) {
        if(!SCREENS.containsKey(screenName)) {
            throw new IllegalArgumentException("Could not find screen: " + screenName);
        }

        return SCREENS.get(screenName).apply(data);
    }
}
