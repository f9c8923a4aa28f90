/*
 * Integration tests of the jobs a dedicated server start performs. Each job runs as a static
 * method inside TestLauncher.inLoader, with its own temporary game directory and a server started
 * with Bob and Alice listed. They cover how research centres join the five village house pools,
 * the professions' trade listings and workstations, and rewriting the data file on a data reload.
 * They also cover loading unknown buddies as placeholders and turning them back once listed, and
 * the generated data pack. ClientStartTest shares housePools.
 */
package buddy;

import buddy.entity.BuddyPlaceholder;
import buddy.entity.BuddyTemplate;
import buddy.init.BuddyBlocks;
import buddy.init.BuddyEntities;
import buddy.init.BuddyItems;
import buddy.init.BuddyVillagerProfessions;
import buddy.mixin.StructureTemplatePoolAccess;
import buddy.platform_api.util.SimpleItemListing;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3264;
import net.minecraft.class_3288;
import net.minecraft.class_3730;
import net.minecraft.class_3781;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5455;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7477;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static org.junit.jupiter.api.Assertions.*;

/** The jobs of a dedicated server's start, each through its own launch. */
public class StartJobsTest {

    /**
     * The same two-entry list as the server start test, so every job sees Bob and Alice.
     */
    private static StandInLauncher startServer(Path gameDir) throws Exception {
        return TestLauncher.start(EnvType.SERVER, gameDir, entry("Bob", "u1", 1, "s1", null), entry("Alice", "u2", 2, "s2", null));
    }

    /** The five village house pools, by biome. */
    public static List<StructureTemplatePoolAccess> housePools(StandInLauncher launcher) {
        // The pools come from the template pool registry under vanilla ids village/<biome>/houses.
        // They are returned in the order plains, desert, savanna, snowy, taiga, which callers
        // index against their own biome lists.
        class_5455 registries = launcher.server.getOverworld().method_30349();
        return List.of("plains", "desert", "savanna", "snowy", "taiga").stream().map(biome -> (StructureTemplatePoolAccess) registries
                .method_30530(class_7924.field_41249).method_63535(class_2960.method_60656("village/" + biome + "/houses"))).toList();
    }

    @Test
    void researchCentresJoinTheVillageHousePoolsOnce(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(StartJobsTest.class, "researchCentres", gameDir);
    }

    public static void researchCentres(Path gameDir) throws Exception {
        StandInLauncher launcher = startServer(gameDir);
        // The tag-load event is fired once more by hand, so finding each centre still only once
        // shows the join does not repeat on a second load.
        CommonLifecycleEvents.TAGS_LOADED.invoker().onTagsLoaded(launcher.server.getOverworld().method_30349(), false);
        List<String> biomes = List.of("plains", "desert", "savanna", "snowy", "taiga");
        List<StructureTemplatePoolAccess> pools = housePools(launcher);
        for (int i = 0; i < pools.size(); i++) {
            String centre = "buddy_mod:village/houses/" + biomes.get(i) + "_buddy_research_center";
            var added = pools.get(i).getRawTemplates().stream().filter(pair -> ((class_3781) pair.getFirst()).location().equals(centre)).toList();
            assertEquals(1, added.size(), centre);
            // The centre enters with weight 8, and the flat list holds that same element object 8
            // times.
            assertEquals(8, added.get(0).getSecond());
            assertEquals(8, pools.get(i).getTemplates().stream().filter(element -> element == added.get(0).getFirst()).count());
            assertEquals(i == 0 || i == 4, ((class_3781) added.get(0).getFirst()).processors().key().isPresent());
        }
    }

    @Test
    void professionsTradeTheirListingsAtTheirWorkstations(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(StartJobsTest.class, "trades", gameDir);
    }

    public static void trades(Path gameDir) throws Exception {
        startServer(gameDir);
        class_3852 researcher = BuddyVillagerProfessions.BUDDY_RESEARCHER.get();
        class_3852 cultivator = BuddyVillagerProfessions.BUDDY_CULTIVATOR.get();
        for (class_3852 profession : List.of(researcher, cultivator)) {
            List<Integer> sizes = new ArrayList<>();
            // Levels run 1 to 5. The researcher has 3, 3, 3, 4 and 3 listings, 16 in all, and the
            // cultivator has 2 at each level, 10 in all.
            for (int level = 1; level <= 5; level++) {
                sizes.add(TradeOfferHelper.getVillagerOffers(profession, level).size());
                assertTrue(TradeOfferHelper.getVillagerOffers(profession, level).stream().allMatch(SimpleItemListing.class::isInstance));
            }
            assertEquals(profession == researcher ? List.of(3, 3, 3, 4, 3) : List.of(2, 2, 2, 2, 2), sizes);
        }
        // SimpleItemListing ignores the trader, so no villager is made.
        class_1914 offer = TradeOfferHelper.getVillagerOffers(researcher, 5).get(2).method_7246(null, class_5819.method_43047());
        // The third researcher listing at level 5 asks for 20 of class_1802.field_8687 and nothing
        // second, and sells the ability gift.
        assertEquals(new class_9306(class_1802.field_8687, 20), offer.getFirstBuyItem());
        assertTrue(offer.getSecondBuyItem().isEmpty());
        assertSame(BuddyItems.ABILITY_GIFT.get(), offer.getSellItem().method_7909());
        assertEquals(List.of(1, 20, 0.05F), List.of(offer.getMaxUses(), offer.getMerchantExperience(), offer.getPriceMultiplier()));
        // A listing yields an offer only through method_7246; index 1 is the cultivator's second
        // listing at level 1.
        class_1914 second = TradeOfferHelper.getVillagerOffers(cultivator, 1).get(1).method_7246(null, class_5819.method_43047());
        assertEquals(List.of(class_1802.field_8861, 9, 12, 1, 0.0F), List.of(second.getSellItem().method_7909(), second.getSellItem().method_7947(),
                second.getMaxUses(), second.getMerchantExperience(), second.getPriceMultiplier()));

        // Each block's default state is mapped to its point-of-interest type, and orElseThrow
        // fails the test if either block has none.
        class_6880<class_4158> table = class_7477.getTypeForState(BuddyBlocks.BUDDY_RESEARCH_TABLE.get().method_9564()).orElseThrow();
        class_6880<class_4158> incubator = class_7477.getTypeForState(BuddyBlocks.BUDDY_INCUBATOR.get().method_9564()).orElseThrow();
        // Each profession is checked against both blocks, so the research table and the incubator
        // cannot be mixed up.
        assertTrue(researcher.heldWorkstation().test(table) && !researcher.heldWorkstation().test(incubator));
        assertTrue(cultivator.acquirableWorkstation().test(incubator) && !cultivator.acquirableWorkstation().test(table));
    }

    @Test
    void dataReloadRewritesTheBuddyDataFile(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(StartJobsTest.class, "dataReload", gameDir);
    }

    public static void dataReload(Path gameDir) throws Exception {
        StandInLauncher launcher = startServer(gameDir);
        Path file = gameDir.resolve("buddy_mod/Buddy Mod Data/buddies.bdat");
        byte[] written = Files.readAllBytes(file);
        // The file is deleted first, so the server data reload (field_14190) must write it anew,
        // and equal bytes show the rewrite matches what the start wrote.
        Files.delete(file);
        launcher.reload(class_3264.field_14190);
        assertArrayEquals(written, Files.readAllBytes(file));
    }

    @Test
    void buddyMissingFromTheListLoadsAsPlaceholderAndBackOnceListed(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(StartJobsTest.class, "missingBuddy", gameDir);
    }

    /**
     * Builds the NBT an entity loads from: the type id, the premium flag and, when given,
     * containedType. It is loaded with spawn reason class_3730.field_16468, and orElseThrow fails
     * the test if nothing loads.
     */
    private static class_1297 load(class_3218 world, String id, String containedType, boolean premium) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", id);
        nbt.method_10556("premium", premium);
        if (containedType != null) {
            nbt.method_10582("containedType", containedType);
        }
        return class_1299.method_5892(nbt, world, class_3730.field_16468).orElseThrow();
    }

    public static void missingBuddy(Path gameDir) throws Exception {
        class_3218 world = startServer(gameDir).server.getOverworld();
        // carol_buddy is not in the served list, so loading it with premium true gives the premium
        // placeholder. When saved, that placeholder keeps the original id as containedType.
        class_1297 carol = load(world, "buddy_mod:carol_buddy", null, true);
        assertSame(BuddyEntities.PREMIUM_BUDDY_PLACEHOLDER.get(), carol.method_5864());
        class_2487 saved = new class_2487();
        ((BuddyPlaceholder) carol).method_5652(saved);
        assertEquals("buddy_mod:carol_buddy", saved.method_10558("containedType"));
        // A buddy that is missing and not premium gets the plain placeholder instead.
        assertSame(BuddyEntities.BUDDY_PLACEHOLDER.get(), load(world, "buddy_mod:dave_buddy", null, false).method_5864());
        // A placeholder that was never loaded saves without a containedType.
        class_2487 fresh = new class_2487();
        BuddyEntities.BUDDY_PLACEHOLDER.get().method_5883(world, class_3730.field_16462).method_5652(fresh);
        assertFalse(fresh.method_10545("containedType"));

        // A placeholder holding a listed type, here bob_buddy, is removed on load. A Bob buddy is
        // then the only BuddyTemplate in the world.
        class_1297 bob = load(world, "buddy_mod:buddy_placeholder", "buddy_mod:bob_buddy", false);
        assertTrue(bob.method_31481());
        assertEquals(List.of(class_7923.field_41177.method_63535(class_2960.method_60655("buddy_mod", "bob_buddy"))),
                world.entities().stream().filter(BuddyTemplate.class::isInstance).map(class_1297::method_5864).toList());
    }

    @Test
    void dataRepositoryOffersTheGeneratedDataPack(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(StartJobsTest.class, "dataPack", gameDir);
    }

    public static void dataPack(Path gameDir) throws Exception {
        StandInLauncher launcher = startServer(gameDir);
        // The data pack repository offers buddy_mod_data as a server-data pack rooted at the
        // generated folder. A dedicated server has no resource pack repository, so resourcePacks
        // is null.
        class_3288 pack = launcher.dataPacks.method_14449("buddy_mod_data");
        assertEquals(class_3264.field_14190, pack.type());
        assertEquals(gameDir.resolve("buddy_mod/Buddy Mod Data"), pack.root());
        assertFalse(launcher.dataPacks.method_29206().contains("buddy_mod_resources"));
        assertNull(launcher.resourcePacks);
    }
}
