/*
 * Tests LumpiEntity: owner mounting, a cookie that kills a wild lumpi and drops a hot dog,
 * breeding of tamed parents, and spit hits reported through ON_PROJECTILE_HIT. Each @Test calls a
 * public static method by name in the launcher class loader. Those methods reuse start, spawn and
 * hold from BuddyInteractionTest, so they get the same two-entry server.
 */
package buddy.entity;

import buddy.TestLauncher;
import buddy.entity.projectile.LumpiSpitEntity;
import buddy.init.BuddyEntities;
import buddy.init.BuddyItems;
import buddy.init.bootstrap.damage_type.BuddyDamageTypes;
import buddy.platform_api.event.ModEvents;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_3966;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.entity.BuddyInteractionTest.hold;
import static buddy.entity.BuddyInteractionTest.spawn;
import static buddy.entity.BuddyInteractionTest.start;
import static org.junit.jupiter.api.Assertions.*;

public class LumpiEntityTest {

    @Test
    void ownerMountsCookieKillsAndDropsAHotDogAndTamedLumpisBreedALumpi(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(LumpiEntityTest.class, "interactAndBreed", gameDir);
    }

    @Test
    void spitFiresTheHitEventAndHurtsTheTargetUnlessCancelled(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(LumpiEntityTest.class, "spit", gameDir);
    }

    public static void interactAndBreed(Path gameDir) throws Exception {
        StandInLauncher launcher = start(gameDir);
        class_3218 world = launcher.server.getOverworld();
        class_3222 player = launcher.player;
        LumpiEntity mount = spawn(world, "lumpi", 0.3, 0.0);
        mount.method_6170(player);
        // After taming, health is 25.0, against the base 12 that the attributes test expects for
        // lumpi.
        assertEquals(25.0F, mount.method_6032());
        // Loaded from its saved data, a tamed one has the health boost once.
        class_2487 saved = new class_2487();
        mount.method_5652(saved);
        LumpiEntity loaded = BuddyEntities.LUMPI.get().method_5883(world, class_3730.field_16468);
        loaded.method_5651(saved);
        assertTrue(loaded.method_6181());
        // The loaded copy reports 25.0 too, so reading tamed data must not apply the boost a
        // second time.
        assertEquals(25.0F, loaded.method_6063());
        hold(player, class_1799.field_8037);
        // With this flag set, the owner's interaction returns field_5811 and nothing mounts; with
        // it cleared, the player becomes the only passenger.
        player.method_5660(true);
        assertSame(class_1269.field_5811, mount.method_5992(player, class_1268.field_5808));
        assertFalse(mount.method_5782());
        player.method_5660(false);
        assertSame(class_1269.field_5812, mount.method_5992(player, class_1268.field_5808));
        assertEquals(List.of(player), mount.method_5685());
        mount.method_31472();

        LumpiEntity wild = spawn(world, "lumpi", 5.0, 5.0);
        hold(player, new class_1799(class_1802.field_8423));
        // A cookie kills a wild lumpi with the COOKIE damage type, credited to the player.
        wild.method_5992(player, class_1268.field_5808);
        assertTrue(wild.method_29504());
        assertTrue(wild.method_6081().method_49708(BuddyDamageTypes.COOKIE));
        assertSame(player, wild.method_6081().method_5529());
        // Takes the first item entity in the world, which must be the hot dog dropped by the dead
        // lumpi.
        class_1542 drop = (class_1542) world.entities().stream().filter(class_1542.class::isInstance).findFirst().orElseThrow();
        assertSame(BuddyItems.HOT_DOG.get(), drop.method_6983().method_7909());

        // The player stands at the origin, between parents spawned at x 0.3 and -0.3.
        player.method_5814(0.0, 64.0, 0.0);
        LumpiEntity mother = spawn(world, "lumpi", 0.3, 0.0);
        LumpiEntity father = spawn(world, "lumpi_of_steel", -0.3, 0.0);
        for (LumpiEntity parent : List.of(mother, father)) {
            parent.method_6170(player);
            // Both parents are tamed by the same player and given 600; the stray gets 600 as well
            // but is untamed, and the mother must refuse to pair with it.
            parent.method_6476(600);
        }
        LumpiEntity stray = BuddyEntities.LUMPI.get().method_5883(world, class_3730.field_16462);
        stray.method_6476(600);
        assertFalse(mother.method_6474(stray));
        // After 61 ticks of both parents there must be exactly one baby, of the plain lumpi type
        // even though the father is lumpi_of_steel, tamed by the player.
        for (int tick = 0; tick < 61; tick++) {
            mother.method_5773();
            father.method_5773();
        }
        List<LumpiEntity> babies = world.entities().stream().filter(entity -> entity instanceof LumpiEntity lumpi && lumpi.method_6109()).map(LumpiEntity.class::cast).toList();
        assertEquals(1, babies.size());
        assertSame(BuddyEntities.LUMPI.get(), babies.get(0).method_5864());
        assertTrue(babies.get(0).method_6181());
        assertEquals(player.method_5667(), babies.get(0).method_6139());
    }

    public static void spit(Path gameDir) throws Exception {
        StandInLauncher launcher = start(gameDir);
        class_3218 world = launcher.server.getOverworld();
        LumpiEntity lumpi = spawn(world, "lumpi", 10.0, 0.0);
        BuddyTemplate target = spawn(world, "bob_buddy", 10.0, 3.0);
        List<class_239> hits = new ArrayList<>();
        boolean[] cancel = {true};
        ModEvents.ON_PROJECTILE_HIT.addListener(event -> {
            // Only hits on an entity are recorded or cancelled; other hit results pass through the
            // listener unchanged.
            if (event.getHit() instanceof class_3966 hit) {
                assertInstanceOf(LumpiSpitEntity.class, event.getProjectile());
                hits.add(hit);
                event.setCancelled(cancel[0]);
            }
        });
        // Cancelled runs first because the target's health carries over: 50 stays 50, then the
        // uncancelled spit brings it to 46.
        for (boolean cancelled : new boolean[] {true, false}) {
            cancel[0] = cancelled;
            hits.clear();
            lumpi.method_7105(target, 1.0F);
            // Takes the last entity in the world list as the spit just fired; this relies on new
            // entities being added at the end.
            LumpiSpitEntity spit = (LumpiSpitEntity) world.entities().get(world.entities().size() - 1);
            // Ticks at most 10 times and stops at the first recorded entity hit; if none occurs,
            // hits.get(0) fails the test.
            for (int tick = 0; tick < 10 && hits.isEmpty(); tick++) {
                spit.method_5773();
            }
            assertSame(target, ((class_3966) hits.get(0)).method_17782());
            assertEquals(cancelled ? 50.0F : 46.0F, target.method_6032());
        }
        // The uncancelled hit uses the minecraft mob_projectile damage type, and the lumpi is its
        // attacker.
        assertTrue(target.method_6081().method_49708(class_5321.method_29179(class_7924.field_42534, class_2960.method_60656("mob_projectile"))));
        assertSame(lumpi, target.method_6081().method_5529());
    }
}
