/*
 * Covers buddy spawn eggs, cookie taming with the ON_ANIMAL_TAME event, owner interactions, and
 * the base attributes of each buddy and lumpi type. Each @Test calls a public static method by
 * name inside the launcher class loader. The shared helpers boot the server list, look up
 * buddy_mod registry entries, spawn entities at height 64 and put a stack into slot
 * class_1304.field_6173 of the player. LumpiEntityTest imports start, spawn and hold from here, so
 * changing their behaviour affects both classes.
 */
package buddy.entity;

import buddy.TestLauncher;
import buddy.abilities.BuddyAbilities;
import buddy.init.BuddyItems;
import buddy.item.BuddySpawnEggItem;
import buddy.platform_api.event.ModEvents;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static org.junit.jupiter.api.Assertions.*;

public class BuddyInteractionTest {

    @Test
    void spawnEggUsedOnABlockSpawnsItsBuddyWithItsName(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(BuddyInteractionTest.class, "spawnEgg", gameDir);
    }

    @Test
    void cookieTamesOneInThreeUnlessAListenerCancels(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(BuddyInteractionTest.class, "taming", gameDir);
    }

    @Test
    void ownerSitsHealsAndSetsAbilitiesWhichSurviveNbtAndDeathDropsACookie(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(BuddyInteractionTest.class, "ownerInteraction", gameDir);
    }

    @Test
    void everyBuddyPlaceholderAndLumpiTypeGetsItsAttributes(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(BuddyInteractionTest.class, "attributes", gameDir);
    }

    /** A started server whose list has Bob (tier 1) and Alice (premium). */
    static StandInLauncher start(Path gameDir) throws Exception {
        return TestLauncher.start(EnvType.SERVER, gameDir, entry("Bob", "u1", 1, "s1", null), entry("Alice", "u2", 2, "s2", null));
    }

    /**
     * Returns Object, so each caller casts to the registry's element type; the id is always in the
     * buddy_mod namespace.
     */
    static Object get(class_2378<?> registry, String path) {
        return registry.method_63535(class_2960.method_60655("buddy_mod", path));
    }

    @SuppressWarnings("unchecked")
    static <T extends class_1297> T spawn(class_3218 world, String type, double x, double z) {
        // The cast is unchecked, so a type name whose entities are not T only fails at the
        // caller's assignment, with a ClassCastException.
        T entity = ((class_1299<T>) get(class_7923.field_41177, type)).method_5883(world, class_3730.field_16462);
        // Height is fixed at 64.0 and only x and z vary, so tests that compare positions rely on
        // this y.
        entity.method_5814(x, 64.0, z);
        world.method_8649(entity);
        return entity;
    }

    static class_1799 hold(class_3222 player, class_1799 stack) {
        player.method_5673(class_1304.field_6173, stack);
        // Returns the same stack object, so callers can watch its count fall as interactions use
        // it up.
        return stack;
    }

    public static void spawnEgg(Path gameDir) throws Exception {
        StandInLauncher launcher = start(gameDir);
        class_3218 world = launcher.server.getOverworld();
        class_2338 pos = new class_2338(3, 63, -2);
        // Places a block at pos; the hit result below refers to pos, and the first buddy must end
        // up at the hit point 3.5, 64.0, -1.5.
        world.method_8501(pos, class_2246.field_16330.method_9564());
        for (String name : List.of("bob", "alice")) {
            BuddySpawnEggItem egg = (BuddySpawnEggItem) get(class_7923.field_41178, name + "_spawn_egg");
            class_1799 eggs = hold(launcher.player, new class_1799(egg, 2));
            class_1838 use = new class_1838(launcher.player, class_1268.field_5808, new class_3965(new class_243(3.5, 64.0, -1.5), class_2350.field_11036, pos, false));
            assertSame(class_1269.field_5812, egg.method_7884(use));
            // Each use takes one of the two eggs.
            assertEquals(1, eggs.method_7947());
        }
        List<BuddyTemplate> buddies = world.entities().stream().filter(BuddyTemplate.class::isInstance).map(BuddyTemplate.class::cast).toList();
        // The order Bob then Alice follows the order of world.entities(), which matches the order
        // the eggs were used.
        assertEquals(List.of(get(class_7923.field_41177, "bob_buddy"), get(class_7923.field_41177, "alice_buddy")), buddies.stream().map(BuddyTemplate::method_5864).toList());
        // The names carry different formatting codes for the tier-1 entry and the premium entry.
        assertEquals(List.of("\u00A7eBob", "\u00A75Alice"), buddies.stream().map(buddy -> buddy.method_5476().getString()).toList());
        assertEquals(new class_243(3.5, 64.0, -1.5), buddies.get(0).method_19538());
    }

    public static void taming(Path gameDir) throws Exception {
        StandInLauncher launcher = start(gameDir);
        class_3218 world = launcher.server.getOverworld();
        BuddyTemplate bob = spawn(world, "bob_buddy", 2.0, 0.0);
        List<ModEvents.ModAnimalTameEvent> fired = new ArrayList<>();
        // A one-element array, so the listener lambda can read a flag that the test changes later.
        boolean[] cancel = {true};
        ModEvents.ON_ANIMAL_TAME.addListener(event -> {
            fired.add(event);
            event.setCancelled(cancel[0]);
        });
        class_1799 cookies = hold(launcher.player, new class_1799(class_1802.field_8423, 64));
        // Thirty tries while cancelled: each one uses a cookie and fires the event, so 64 - 30 =
        // 34 cookies are left.
        for (int i = 0; i < 30; i++) {
            assertSame(class_1269.field_5812, bob.method_5992(launcher.player, class_1268.field_5808));
        }
        assertFalse(bob.method_6181());
        assertEquals(30, fired.size());
        assertSame(bob, fired.get(0).getEntity());
        assertEquals(34, cookies.method_7947());
        // Every cancelled attempt sent status 6, and no other status was sent.
        assertEquals(List.of((byte) 6), world.sentStatuses(bob).stream().distinct().toList());

        cancel[0] = false;
        int tries = 0;
        // The loop is bounded by the 34 cookies left; each try uses one, so taming on the third
        // try leaves 31.
        while (!bob.method_6181() && tries < 34) {
            bob.method_5992(launcher.player, class_1268.field_5808);
            tries++;
        }
        assertTrue(bob.method_6181());
        assertEquals(launcher.player.method_5667(), bob.method_6139());
        assertEquals(34 - tries, cookies.method_7947());
        assertEquals(30 + tries, fired.size());
        List<Byte> statuses = world.sentStatuses(bob);
        // Taming ends with status 7 as the last one sent.
        assertEquals((byte) 7, statuses.get(statuses.size() - 1));
        // A newly tamed buddy is not sitting.
        assertFalse(bob.method_24345());
    }

    public static void ownerInteraction(Path gameDir) throws Exception {
        StandInLauncher launcher = start(gameDir);
        class_3218 world = launcher.server.getOverworld();
        class_3222 player = launcher.player;
        BuddyTemplate bob = spawn(world, "bob_buddy", 2.0, 0.0);
        bob.method_6170(player);

        // With an empty main hand, each interaction toggles sitting; the class_1268.field_5810
        // hand returns field_21466 and leaves the state unchanged.
        hold(player, class_1799.field_8037);
        bob.method_5992(player, class_1268.field_5808);
        assertTrue(bob.method_24345());
        assertSame(class_1269.field_21466, bob.method_5992(player, class_1268.field_5810));
        assertTrue(bob.method_24345());
        bob.method_5992(player, class_1268.field_5808);
        assertFalse(bob.method_24345());

        // Health 20 plus one cookie gives 22; the heartflower then brings it to 50 and is used up.
        bob.method_6033(20.0F);
        class_1799 cookies = hold(player, new class_1799(class_1802.field_8423, 2));
        bob.method_5992(player, class_1268.field_5808);
        assertEquals(22.0F, bob.method_6032());
        class_1799 heartflower = hold(player, new class_1799(BuddyItems.BUDDY_HEARTFLOWER.get(), 1));
        bob.method_5992(player, class_1268.field_5808);
        assertEquals(50.0F, bob.method_6032());
        assertEquals(0, heartflower.method_7947());
        hold(player, cookies);
        // At full health the cookie is refused and not used, so one is left; the two heals sent
        // statuses 7 and 8 only.
        assertSame(class_1269.field_21466, bob.method_5992(player, class_1268.field_5808));
        assertEquals(1, cookies.method_7947());
        assertEquals(List.of((byte) 7, (byte) 8), world.sentStatuses(bob));

        // The ability item sets FART and its count stays 1, so it is not used up.
        class_1799 fart = hold(player, new class_1799(BuddyItems.FART_ABILITY_ITEM.get()));
        bob.method_5992(player, class_1268.field_5808);
        assertSame(BuddyAbilities.FART, bob.getAbility());
        assertEquals(1, fart.method_7947());
        hold(player, new class_1799(BuddyItems.DEATH_RAY_ABILITY_ITEM.get()));
        // Bob refuses DEATH_RAY and keeps FART, adding status 6 as the third status; Alice, the
        // premium entry, accepts it.
        bob.method_5992(player, class_1268.field_5808);
        assertSame(BuddyAbilities.FART, bob.getAbility());
        assertEquals((byte) 6, world.sentStatuses(bob).get(2));
        BuddyTemplate alice = spawn(world, "alice_buddy", -2.0, 0.0);
        alice.method_6170(player);
        alice.method_5992(player, class_1268.field_5808);
        assertSame(BuddyAbilities.DEATH_RAY, alice.getAbility());

        class_2487 bobNbt = new class_2487();
        bob.method_5652(bobNbt);
        class_2487 aliceNbt = new class_2487();
        alice.method_5652(aliceNbt);
        assertSame(BuddyAbilities.FART, loaded(world, "bob_buddy", bobNbt).getAbility());
        assertSame(BuddyAbilities.DEATH_RAY, loaded(world, "alice_buddy", aliceNbt).getAbility());
        // Alice's saved data loaded into a bob_buddy gives NONE, so a saved ability is checked
        // against the type that loads it.
        assertSame(BuddyAbilities.NONE, loaded(world, "bob_buddy", aliceNbt).getAbility());

        // 100 damage is more than Bob's 50 health, so Bob dies; exactly one item entity must
        // appear, a cookie at his position.
        bob.method_64397(world, world.method_48963().method_48812(alice), 100.0F);
        assertTrue(bob.method_29504());
        List<class_1542> drops = world.entities().stream().filter(class_1542.class::isInstance).map(class_1542.class::cast).toList();
        assertEquals(1, drops.size());
        assertSame(class_1802.field_8423, drops.get(0).method_6983().method_7909());
        assertEquals(bob.method_19538(), drops.get(0).method_19538());
    }

    @SuppressWarnings("unchecked")
    private static BuddyTemplate loaded(class_3218 world, String type, class_2487 nbt) {
        // The entity is created but never added to the world; it is only filled from the given
        // NBT.
        BuddyTemplate buddy = ((class_1299<BuddyTemplate>) get(class_7923.field_41177, type)).method_5883(world, class_3730.field_16462);
        buddy.method_5651(nbt);
        return buddy;
    }

    public static void attributes(Path gameDir) throws Exception {
        StandInLauncher launcher = start(gameDir);
        class_3218 world = launcher.server.getOverworld();
        // Each array lists expected values in the order of the four attribute reads below,
        // compared with tolerance 1e-6 and the type name as the message.
        Map<String, double[]> expected = Map.of("bob_buddy", new double[] {50, 0.3, 2, 48}, "alice_buddy", new double[] {150, 0.3, 2, 48},
                "buddy_placeholder", new double[] {50, 0.3, 2, 48}, "premium_buddy_placeholder", new double[] {150, 0.3, 2, 48},
                "lumpi", new double[] {12, 0.5, 6, 16}, "lumpi_of_steel", new double[] {100, 0.3, 8, 16});
        expected.forEach((type, values) -> {
            // Every type spawns at 0, 0; Map.of gives no fixed order, and no check depends on one.
            class_1309 entity = spawn(world, type, 0.0, 0.0);
            assertArrayEquals(values, new double[] {entity.method_45325(class_5134.field_23716), entity.method_45325(class_5134.field_23719),
                    entity.method_45325(class_5134.field_23721), entity.method_45325(class_5134.field_23717)}, 1e-6, type);
        });
    }
}
