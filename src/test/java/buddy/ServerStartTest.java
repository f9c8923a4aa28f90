/*
 * Integration test of a dedicated server start with Bob and Alice in the list. It checks which
 * files the start writes under buddy_mod and which it leaves to the client. It then walks the game
 * registries for the mod's entity types, items, blocks, particles, professions and creative tab.
 * Finally it checks attributes, trades and packet sending, and runs /getAllBuddies through the
 * launcher to see that one of each buddy is spawned for the player.
 */
package buddy;

import buddy.entity.BuddyTemplate;
import buddy.init.BuddySounds;
import buddy.init.BuddyVillagerProfessions;
import buddy.item.BuddySpawnEggItem;
import buddy.item.ItemGiftItem;
import buddy.network.ClientboundSyncBuddyAbilityPacket;
import buddy.platform_api.registry.ModPacketRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static org.junit.jupiter.api.Assertions.*;

public class ServerStartTest {

    @Test
    void dedicatedServerStartsAndGivesTheOpPlayerEveryBuddy(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(ServerStartTest.class, "dedicatedServer", gameDir);
    }

    /**
     * Looks up an entry by path in the buddy_mod namespace. The caller casts the result at each
     * use.
     */
    private static Object get(class_2378<?> registry, String path) {
        return registry.method_63535(class_2960.method_60655("buddy_mod", path));
    }

    /**
     * The unchecked cast lets method_10221 accept any value of this registry. The paths keep
     * registry order, which the List equality checks below rely on.
     */
    private static List<String> ids(class_2378<?> registry) {
        return registry.method_10220().map(value -> ((class_2378<Object>) registry).method_10221(value))
                .filter(id -> id.method_12836().equals("buddy_mod")).map(class_2960::method_12832).toList();
    }

    public static void dedicatedServer(Path gameDir) throws Exception {
        StandInLauncher launcher = TestLauncher.start(EnvType.SERVER, gameDir, entry("Bob", "u1", 1, "s1", null), entry("Alice", "u2", 2, "s2", null));

        Path modDir = gameDir.resolve("buddy_mod");
        // The client config and the resource pack belong to the client, so a dedicated server
        // writes only the data pack.
        assertFalse(Files.exists(modDir.resolve("buddy_mod-client-config.json")));
        assertTrue(Files.isRegularFile(modDir.resolve("Buddy Mod Data/pack.mcmeta")));
        assertFalse(Files.exists(modDir.resolve("Buddy Mod Resources")));

        // Each list entry gives an entity type named from its lowercased name plus _buddy, next to
        // the fixed types.
        assertTrue(ids(class_7923.field_41177).containsAll(List.of("bob_buddy", "alice_buddy", "buddy_placeholder",
                "premium_buddy_placeholder", "lumpi", "lumpi_spit", "laser_entity", "death_ray_entity")));
        BuddySpawnEggItem egg = (BuddySpawnEggItem) get(class_7923.field_41178, "bob_spawn_egg");
        assertSame(get(class_7923.field_41177, "bob_buddy"), egg.method_8015(new class_1799(egg)));
        assertInstanceOf(ItemGiftItem.class, get(class_7923.field_41178, "ability_gift"));
        // Every block that is not potted must have a block item whose method_7711 returns that
        // same block. Potted blocks are skipped.
        for (String block : ids(class_7923.field_41175)) {
            if (!block.startsWith("potted_")) {
                assertSame(get(class_7923.field_41175, block), ((class_1747) get(class_7923.field_41178, block)).method_7711());
            }
        }
        assertEquals(List.of("lumpi_spit", "birthday", "lightflower", "heartflower"), ids(class_7923.field_41180));
        assertEquals(List.of("buddy_researcher", "buddy_cultivator"), ids(class_7923.field_41128));
        assertEquals(List.of("buddy_researcher", "buddy_cultivator"), ids(class_7923.field_41195));
        class_1761 buddiesTab = (class_1761) get(class_7923.field_44687, "buddies");
        // The tab's contents are built with method_47306 before method_47313 reads them.
        buddiesTab.method_47306(new class_1761.class_8128());
        assertTrue(buddiesTab.method_47313().stream().map(class_1799::method_7909).toList().contains(egg));
        // Registering a sound after the start has to fail with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> BuddySounds.register("fart"));

        assertNotNull(FabricDefaultAttributeRegistry.get((class_1299<?>) get(class_7923.field_41177, "alice_buddy")));
        assertFalse(TradeOfferHelper.getVillagerOffers(BuddyVillagerProfessions.BUDDY_RESEARCHER.get(), 1).isEmpty());
        // Sending to all clients when no client is connected must not throw.
        assertDoesNotThrow(() -> ModPacketRegistry.sendToAllClients(new ClientboundSyncBuddyAbilityPacket("none", 1)));

        assertEquals(List.of("buddy_mod.command.get_all_buddies.success"), launcher.type("/getAllBuddies"));
        // The buddies spawned in the overworld must be exactly one bob_buddy and one alice_buddy,
        // each with a method_6139 equal to the player's method_5667.
        List<BuddyTemplate> buddies = launcher.server.getOverworld().entities().stream()
                .filter(BuddyTemplate.class::isInstance).map(BuddyTemplate.class::cast).toList();
        assertEquals(Set.of(get(class_7923.field_41177, "bob_buddy"), get(class_7923.field_41177, "alice_buddy")),
                buddies.stream().map(BuddyTemplate::method_5864).collect(Collectors.toSet()));
        assertEquals(2, buddies.size());
        buddies.forEach(buddy -> assertEquals(launcher.player.method_5667(), buddy.method_6139()));
    }
}
