/*
 * Builds the mod's item registry and registers every item entry on it: eleven ability items, two
 * gift items, block items tied to BuddyBlocks entries, two spawn eggs tied to BuddyEntities, a
 * food item and several plain items. Each entry pairs a registry name with a supplier, and where
 * the supplier builds properties it passes ITEMS.key with that same name, so the two strings must
 * match. BuddySpawnEggs registers more entries on this same ITEMS, and BuddyVillagerProfessions
 * reads two flower entries from here.
 */
package buddy.init;

import buddy.BuddyMod;
import buddy.abilities.BuddyAbilities;
import buddy.item.BuddyAbilityItem;
import buddy.item.ItemGiftItem;
import buddy.platform_api.registry.ModRegistry;
import buddy.platform_api.registry.ModRegistryContent;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_4174;
import net.minecraft.class_7924;

public class BuddyItems {

    /**
     * Declared before every entry because static initializers run top to bottom; a register call
     * placed above this field would find it still null and throw.
     */
    public static final ModRegistry<class_1792> ITEMS = new ModRegistry<>(BuddyMod.MODID, class_7924.field_41197);

    /**
     * Arguments are the ability, the translation key of its description, a flag, and a name that
     * in every entry here repeats the registry name; keep these strings in step when adding an
     * ability item.
     */
    public static final ModRegistryContent<BuddyAbilityItem> NONE_ABILITY_ITEM = ITEMS.register("none_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.NONE, "item.buddy_mod.description.none_ability_item", false, "none_ability_item"));
    public static final ModRegistryContent<BuddyAbilityItem> COOKIE_ABILITY_ITEM = ITEMS.register("cookie_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.COOKIE, "item.buddy_mod.description.cookie_ability_item", false, "cookie_ability_item"));
    public static final ModRegistryContent<BuddyAbilityItem> FART_ABILITY_ITEM = ITEMS.register("fart_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.FART, "item.buddy_mod.description.fart_ability_item", false, "fart_ability_item"));
    public static final ModRegistryContent<BuddyAbilityItem> BIRTHDAY_ABILITY_ITEM = ITEMS.register("birthday_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.BIRTHDAY, "item.buddy_mod.description.birthday_ability_item", false, "birthday_ability_item"));
    public static final ModRegistryContent<BuddyAbilityItem> DYNAMITE_ABILITY_ITEM = ITEMS.register("dynamite_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.DYNAMITE, "item.buddy_mod.description.dynamite_ability_item", false, "dynamite_ability_item"));
    public static final ModRegistryContent<BuddyAbilityItem> TELEPORT_ABILITY_ITEM = ITEMS.register("teleport_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.TELEPORT, "item.buddy_mod.description.teleport_ability_item", false, "teleport_ability_item"));
    public static final ModRegistryContent<BuddyAbilityItem> FIREWORK_ABILITY_ITEM = ITEMS.register("firework_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.FIREWORK, "item.buddy_mod.description.firework_ability_item", false, "firework_ability_item"));
    public static final ModRegistryContent<BuddyAbilityItem> BUEROSTUHLFAHRER_ABILITY_ITEM = ITEMS.register("buerostuhlfahrer_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.BUEROSTUHLFAHRER, "item.buddy_mod.description.buerostuhlfahrer_ability_item", false, "buerostuhlfahrer_ability_item"));
    public static final ModRegistryContent<BuddyAbilityItem> GUN_ABILITY_ITEM = ITEMS.register("gun_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.GUN, "item.buddy_mod.description.gun_ability_item", false, "gun_ability_item"));
    /**
     * This and CHAINSAW are the only ability items passing true as the flag; the other nine pass
     * false.
     */
    public static final ModRegistryContent<BuddyAbilityItem> DEATH_RAY_ABILITY_ITEM = ITEMS.register("death_ray_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.DEATH_RAY, "item.buddy_mod.description.death_ray_ability_item", true, "death_ray_ability_item"));
    public static final ModRegistryContent<BuddyAbilityItem> CHAINSAW_ABILITY_ITEM = ITEMS.register("chainsaw_ability_item", () -> new BuddyAbilityItem(BuddyAbilities.CHAINSAW, "item.buddy_mod.description.chainsaw_ability_item", true, "chainsaw_ability_item"));

    /**
     * Holds the entry handles in declaration order, not built items; List.of makes it
     * unmodifiable, so a new ability item has to be added both as a field above and to this list.
     */
    public static final List<ModRegistryContent<BuddyAbilityItem>> ABILITY_ITEMS = List.of(
            NONE_ABILITY_ITEM,
            COOKIE_ABILITY_ITEM,
            FART_ABILITY_ITEM,
            BIRTHDAY_ABILITY_ITEM,
            DYNAMITE_ABILITY_ITEM,
            TELEPORT_ABILITY_ITEM,
            FIREWORK_ABILITY_ITEM,
            BUEROSTUHLFAHRER_ABILITY_ITEM,
            GUN_ABILITY_ITEM,
            DEATH_RAY_ABILITY_ITEM,
            CHAINSAW_ABILITY_ITEM
    );

    /**
     * Both gift items pass their registry name for both ItemGiftItem arguments.
     */
    public static final ModRegistryContent<class_1792> BUDDY_GIFT = ITEMS.register("buddy_gift", () -> new ItemGiftItem("buddy_gift", "buddy_gift"));
    public static final ModRegistryContent<class_1792> ABILITY_GIFT = ITEMS.register("ability_gift", () -> new ItemGiftItem("ability_gift", "ability_gift"));

    /**
     * The supplier reads BuddyBlocks.BUDDY_RESEARCH_TABLE only when it runs, not while this class
     * initializes, so the block entry must resolve by then; the same holds for the other
     * class_1747 entries below.
     */
    public static final ModRegistryContent<class_1792> BUDDY_RESEARCH_TABLE = ITEMS.register("buddy_research_table", () -> new class_1747(BuddyBlocks.BUDDY_RESEARCH_TABLE.get(), new class_1792.class_1793().method_63686(ITEMS.key("buddy_research_table"))));
    public static final ModRegistryContent<class_1792> BUDDY_INCUBATOR = ITEMS.register("buddy_incubator", () -> new class_1747(BuddyBlocks.BUDDY_INCUBATOR.get(), new class_1792.class_1793().method_63686(ITEMS.key("buddy_incubator"))));

    /**
     * Takes its entity from BuddyEntities when the supplier runs, and gets the same class_1814
     * constant as HOT_DOG and the non-premium eggs in BuddySpawnEggs.
     */
    public static final ModRegistryContent<class_1792> LUMPI_SPAWN_EGG = ITEMS.register("lumpi_spawn_egg", () -> new class_1826(BuddyEntities.LUMPI.get(), new class_1792.class_1793().method_63686(ITEMS.key("lumpi_spawn_egg")).method_7894(class_1814.field_8907)));
    public static final ModRegistryContent<class_1792> LUMPI_OF_STEEL_SPAWN_EGG = ITEMS.register("lumpi_of_steel_spawn_egg", () -> new class_1826(BuddyEntities.LUMPI_OF_STEEL.get(), new class_1792.class_1793().method_63686(ITEMS.key("lumpi_of_steel_spawn_egg")).method_7894(class_1814.field_8907)));

    /**
     * Unlike the plain items at the end, this one also gets a class_4174 built from 5 and 3.0f
     * through method_19265, plus the class_1814 constant used by the spawn eggs.
     */
    public static final ModRegistryContent<class_1792> HOT_DOG = ITEMS.register("hot_dog", () -> new class_1792(new class_1792.class_1793()
            .method_63686(ITEMS.key("hot_dog"))
            .method_19265(new class_4174.class_4175().method_19238(5).method_19237(3.0f).method_19240().method_19242())
            .method_7894(class_1814.field_8907)));

    public static final ModRegistryContent<class_1792> TROLLO = ITEMS.register("trollo", () -> new class_1747(BuddyBlocks.TROLLO.get(), new class_1792.class_1793().method_63686(ITEMS.key("trollo"))));

    /**
     * An anonymous class_1747 subclass so that this one block item can override method_7851; the
     * other flower items use the base class unchanged.
     */
    public static final ModRegistryContent<class_1792> BUDDY_HEARTFLOWER = ITEMS.register("buddy_heartflower", () -> new class_1747(BuddyBlocks.BUDDY_HEARTFLOWER.get(), new class_1792.class_1793().method_63686(ITEMS.key("buddy_heartflower"))) {
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 ctx, List<class_2561> descriptions, class_1836 tooltipType) {
            // Appends one translated line, styled with class_124.field_1080, after whatever
            // descriptions already holds; super is not called, so this is all the override adds.
            descriptions.add(class_2561.method_43471("item.buddy_mod.description.buddy_heartflower").method_27692(class_124.field_1080));
        }
    });
    public static final ModRegistryContent<class_1792> BUDDY_LIGHTFLOWER = ITEMS.register("buddy_lightflower", () -> new class_1747(BuddyBlocks.BUDDY_LIGHTFLOWER.get(), new class_1792.class_1793().method_63686(ITEMS.key("buddy_lightflower"))));
    public static final ModRegistryContent<class_1792> BUDDY_SPIRALWAVE = ITEMS.register("buddy_spiralwave", () -> new class_1747(BuddyBlocks.BUDDY_SPIRALWAVE.get(), new class_1792.class_1793().method_63686(ITEMS.key("buddy_spiralwave"))));

    /**
     * From here to the end the items carry only their registry key, with no other properties.
     */
    public static final ModRegistryContent<class_1792> DYNAMITE = ITEMS.register("dynamite", () -> new class_1792(new class_1792.class_1793().method_63686(ITEMS.key("dynamite"))));
    public static final ModRegistryContent<class_1792> GUN = ITEMS.register("gun", () -> new class_1792(new class_1792.class_1793().method_63686(ITEMS.key("gun"))));
    public static final ModRegistryContent<class_1792> GUN_MUZZLEFLASH = ITEMS.register("gun_muzzleflash", () -> new class_1792(new class_1792.class_1793().method_63686(ITEMS.key("gun_muzzleflash"))));
    public static final ModRegistryContent<class_1792> REMOTE = ITEMS.register("remote", () -> new class_1792(new class_1792.class_1793().method_63686(ITEMS.key("remote"))));
    public static final ModRegistryContent<class_1792> CHAINSAW = ITEMS.register("chainsaw", () -> new class_1792(new class_1792.class_1793().method_63686(ITEMS.key("chainsaw"))));

    /**
     * Empty, but calling it forces this class to initialize, which runs every register call above
     * in declaration order; later calls do nothing more.
     */
    public static void register() {

    }
}
