/*
 * Checks what each buddy ability does in a running server world. Each JUnit method runs its public
 * static body inside the launcher's loader. That body calls start, which fills the static world
 * and owner fields. It then spawns buddies with the buddy helper and drives them by calling the
 * target, attack and tick methods directly. The added helper captures the entities an action
 * spawns, and tickUntilRemoved runs them to completion. Health, last damage source and attacker
 * are then asserted through assertHitBy and assertUnhurt.
 */
package buddy.abilities;

import buddy.TestLauncher;
import buddy.abilities.BuddyAbility.BuddyArmPose;
import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.entity.BuddyTemplate;
import buddy.entity.DeathRayEntity;
import buddy.entity.LaserEntity;
import buddy.entity.projectile.BuddyFireworkRocketEntity;
import buddy.entity.projectile.BuerostuhlfahrerProjectile;
import buddy.entity.projectile.Dynamite;
import buddy.entity.projectile.FlyingCookie;
import buddy.init.BuddyEntities;
import buddy.init.BuddyItems;
import buddy.init.bootstrap.damage_type.BuddyDamageTypes;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_5545;
import net.minecraft.class_7924;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static org.junit.jupiter.api.Assertions.*;

public class BuddyAbilitiesTest {
    /**
     * Set only by start, and read by every helper. Each body runs in its own loader, so these are
     * that loader's copies.
     */
    private static class_3218 world;
    private static class_3222 owner;

    @Test
    void rangedAbilitiesHitWithWhatTheyLaunch(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(BuddyAbilitiesTest.class, "rangedAbilities", gameDir);
    }

    @Test
    void goalAbilitiesHitTheTargetTheyReach(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(BuddyAbilitiesTest.class, "goalAbilities", gameDir);
    }

    @Test
    void gunShootsLasersThatHurtAndBreakGlass(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(BuddyAbilitiesTest.class, "gun", gameDir);
    }

    @Test
    void abilitiesDeclareHeldItemArmPoseAndImmunities(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(BuddyAbilitiesTest.class, "declared", gameDir);
    }

    private static void start(Path gameDir) throws Exception {
        // Serves a list with a single entry, so BuddyData index 0 in the buddy helper is always
        // this one.
        StandInLauncher launcher = TestLauncher.start(EnvType.SERVER, gameDir, entry("Bob", "u1", 1, "s1", null));
        world = launcher.server.getOverworld();
        owner = launcher.player;
    }

    /** A buddy in the world at (x, 64, z); tamed by the owner with the ability when one is given, else wild. */
    private static BuddyTemplate buddy(double x, double z, BuddyAbility ability) {
        // Every buddy has the same data; only its position, owner and ability differ.
        BuddyData data = BuddyDataGenerationResult.INSTANCE.getBuddyData().get(0);
        BuddyTemplate buddy = BuddyEntities.BUDDIES.get(data).get().method_5883(world, class_3730.field_16462);
        buddy.method_5814(x, 64.0, z);
        world.method_8649(buddy);
        if (ability != null) {
            // The owner is set before the ability. The sibling checks later depend on tamed
            // buddies sharing this owner.
            buddy.method_6170(owner);
            buddy.setAbility(ability);
        }
        return buddy;
    }

    /** The entities the action added to the world. */
    private static List<class_1297> added(Runnable action) {
        // The before snapshot is taken first and removed from a copy of the after list, so only
        // what the action spawned remains, in spawn order. This is why get(0) is the first
        // projectile.
        List<class_1297> before = world.entities();
        action.run();
        List<class_1297> added = new ArrayList<>(world.entities());
        added.removeAll(before);
        return added;
    }

    /** Ticks the entities until all are removed; fails after the given number of ticks. */
    private static void tickUntilRemoved(List<? extends class_1297> entities, int maxTicks) {
        // Each pass ticks only entities still present, and the loop stops early once all are
        // removed. For example, the cookie gets at most 5 passes.
        for (int i = 0; i < maxTicks && !entities.stream().allMatch(class_1297::method_31481); i++) {
            entities.stream().filter(entity -> !entity.method_31481()).forEach(class_1297::method_5773);
        }
        // Fails when any entity is still present after maxTicks passes.
        assertTrue(entities.stream().allMatch(class_1297::method_31481));
    }

    private static void ticks(class_1297 entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            entity.method_5773();
        }
    }

    private static void assertHitBy(class_1309 target, BuddyTemplate buddy, String damageType) {
        class_1282 source = target.method_6081();
        assertNotNull(source, "no damage taken");
        // The damage type is compared by registry key built from the id string. This lets vanilla
        // ids and the mod's own BuddyDamageTypes keys be checked the same way.
        assertTrue(source.method_49708(class_5321.method_29179(class_7924.field_42534, class_2960.method_60654(damageType))), damageType);
        // Both the source's entity and the target's recorded attacker must be the buddy itself,
        // not its projectile or owner.
        assertSame(buddy, source.method_5529());
        assertSame(buddy, target.method_6065());
    }

    private static void assertUnhurt(class_1309 entity) {
        // Full health and no recorded source together mean no damage was ever applied, not just
        // damage that was healed.
        assertEquals(entity.method_6063(), entity.method_6032());
        assertNull(entity.method_6081());
    }

    public static void rangedAbilities(Path gameDir) throws Exception {
        start(gameDir);
        BuddyTemplate none = buddy(0.5, 0.5, BuddyAbilities.NONE);
        BuddyTemplate target = buddy(2.0, 0.5, null);
        // With NONE, the ranged call must spawn nothing and deal no damage.
        assertTrue(added(() -> none.method_7105(target, 1.0F)).isEmpty());
        assertUnhurt(target);

        // Each scenario sits 100 blocks further along z, so blasts, rockets and rays from one
        // cannot reach another.
        BuddyTemplate cookieBuddy = buddy(0.5, 100.5, BuddyAbilities.COOKIE);
        BuddyTemplate cookieTarget = buddy(2.0, 100.5, null);
        List<class_1297> cookie = added(() -> cookieBuddy.method_7105(cookieTarget, 1.0F));
        assertInstanceOf(FlyingCookie.class, cookie.get(0));
        tickUntilRemoved(cookie, 5);
        // Exact loss: 4 from the cookie plus the buddy's attack damage.
        assertEquals(cookieTarget.method_6063() - 4.0F - cookieBuddy.getAttackDamage(), cookieTarget.method_6032());
        assertHitBy(cookieTarget, cookieBuddy, "minecraft:thrown");

        // The blast spares the thrower and its owner's other buddies.
        BuddyTemplate dynamiteBuddy = buddy(0.5, 200.5, BuddyAbilities.DYNAMITE);
        BuddyTemplate dynamiteTarget = buddy(2.0, 200.5, null);
        BuddyTemplate sibling = buddy(3.0, 200.5, BuddyAbilities.NONE);
        List<class_1297> dynamite = added(() -> dynamiteBuddy.method_7105(dynamiteTarget, 1.0F));
        assertInstanceOf(Dynamite.class, dynamite.get(0));
        tickUntilRemoved(dynamite, 5);
        // Only a lower bound is asserted here: the loss must exceed 10.
        assertTrue(dynamiteTarget.method_6032() < dynamiteTarget.method_6063() - 10.0F);
        assertHitBy(dynamiteTarget, dynamiteBuddy, "minecraft:player_explosion");
        // The target stands at x 2.0, east of the thrower at 0.5, so the blast must push it toward
        // +x.
        assertTrue(dynamiteTarget.method_18798().field_1352 > 0.0);
        assertUnhurt(dynamiteBuddy);
        assertUnhurt(sibling);

        BuddyTemplate fireworkBuddy = buddy(0.5, 300.5, BuddyAbilities.FIREWORK);
        BuddyTemplate fireworkTarget = buddy(3.5, 300.5, null);
        List<class_1297> rockets = added(() -> fireworkBuddy.method_7105(fireworkTarget, 1.0F));
        // The number of rockets may vary between 3 and 5; the list is printed on failure.
        assertTrue(rockets.size() >= 3 && rockets.size() <= 5, rockets.toString());
        assertTrue(rockets.stream().allMatch(BuddyFireworkRocketEntity.class::isInstance));
        // Rockets are given up to 70 passes to fly and burst.
        tickUntilRemoved(rockets, 70);
        assertTrue(fireworkTarget.method_6032() < fireworkTarget.method_6063());
        assertHitBy(fireworkTarget, fireworkBuddy, "minecraft:fireworks");
        assertUnhurt(fireworkBuddy);

        BuddyTemplate chairBuddy = buddy(0.5, 400.5, BuddyAbilities.BUEROSTUHLFAHRER);
        BuddyTemplate chairTarget = buddy(3.5, 400.5, null);
        List<class_1297> chair = added(() -> chairBuddy.method_7105(chairTarget, 1.0F));
        assertInstanceOf(BuerostuhlfahrerProjectile.class, chair.get(0));
        tickUntilRemoved(chair, 30);
        // Exactly 15, with no attack damage added, unlike the cookie and the death ray.
        assertEquals(chairTarget.method_6063() - 15.0F, chairTarget.method_6032());
        assertHitBy(chairTarget, chairBuddy, BuddyDamageTypes.BUEROSTUHLFAHRER.method_29177().toString());
        assertTrue(chairTarget.method_18798().field_1352 > 0.0);

        // The ray comes down on the target; the buddy beside it stands in its reach unhurt.
        BuddyTemplate rayBuddy = buddy(0.5, 500.5, BuddyAbilities.DEATH_RAY);
        BuddyTemplate rayTarget = buddy(1.5, 500.5, null);
        List<class_1297> ray = added(() -> rayBuddy.method_7105(rayTarget, 1.0F));
        assertInstanceOf(DeathRayEntity.class, ray.get(0));
        // The ray is placed at the target's exact position, not at the buddy's.
        assertEquals(rayTarget.method_19538(), ray.get(0).method_19538());
        tickUntilRemoved(ray, 25);
        // Exact loss: 12.5 plus attack damage, over the ray's life of at most 25 ticks.
        assertEquals(rayTarget.method_6063() - 12.5F - rayBuddy.getAttackDamage(), rayTarget.method_6032());
        assertHitBy(rayTarget, rayBuddy, BuddyDamageTypes.DEATH_RAY.method_29177().toString());
        assertUnhurt(rayBuddy);
    }

    public static void goalAbilities(Path gameDir) throws Exception {
        start(gameDir);
        // Fart: everything unrelated within two blocks is hurt, poisoned and pushed away.
        BuddyTemplate farter = buddy(0.5, 0.5, BuddyAbilities.FART);
        BuddyTemplate fartTarget = buddy(2.0, 0.5, null);
        BuddyTemplate bystander = buddy(-0.5, 0.5, null);
        BuddyTemplate sibling = buddy(0.5, 1.5, BuddyAbilities.NONE);
        // Setting the target and ticking once lets the ability's goal act within that single tick.
        farter.method_5980(fartTarget);
        farter.method_5773();
        // The bystander at x -0.5 is wild and within two blocks, so it is hit like the target.
        // Poison must last exactly 200.
        for (BuddyTemplate hurt : List.of(fartTarget, bystander)) {
            assertEquals(hurt.method_6063() - 2.0F - farter.getAttackDamage(), hurt.method_6032());
            assertHitBy(hurt, farter, BuddyDamageTypes.FART.method_29177().toString());
            assertTrue(hurt.method_6026().stream().anyMatch(effect -> effect.method_5579() == class_1294.field_5899 && effect.method_5584() == 200));
        }
        // Each victim is pushed away from the farter at x 0.5: the target at 2.0 toward +x, the
        // bystander at -0.5 toward -x.
        assertTrue(fartTarget.method_18798().field_1352 > 0.0 && bystander.method_18798().field_1352 < 0.0);
        // The sibling is one block away, inside the fart's reach, but shares the owner. So it must
        // get neither damage nor effects.
        assertUnhurt(sibling);
        assertTrue(sibling.method_6026().isEmpty());

        // Birthday: a lit candle cake where the buddy stands, the target carried off on a rocket that bursts.
        BuddyTemplate partyBuddy = buddy(0.5, 100.5, BuddyAbilities.BIRTHDAY);
        BuddyTemplate guest = buddy(2.0, 100.5, null);
        partyBuddy.method_5980(guest);
        List<class_1297> rocket = added(partyBuddy::method_5773);
        // The cake is placed at the buddy's own block position, and its lit property must be true.
        assertSame(class_2246.field_27147, world.method_8320(partyBuddy.method_24515()).method_26204());
        assertTrue(world.method_8320(partyBuddy.method_24515()).method_11654(class_5545.field_27183));
        // The first entity spawned is the rocket, and its only passenger is the guest.
        assertEquals(List.of(guest), rocket.get(0).method_5685());
        tickUntilRemoved(rocket, 40);
        // The guest started at y 64, so it must end more than two blocks higher.
        assertTrue(guest.method_23318() > 66.0);
        assertHitBy(guest, partyBuddy, "minecraft:fireworks");
        assertUnhurt(partyBuddy);

        // Teleport: a target within four blocks is hurt and sent 20 blocks along the buddy's look, 14 above the ground there.
        BuddyTemplate teleporter = buddy(0.5, 200.5, BuddyAbilities.TELEPORT);
        BuddyTemplate near = buddy(3.5, 200.5, null);
        // A single block at y 70 marks the ground at x 20. Its top is 71, so 14 above it gives y
        // 85 in the assertion below.
        world.method_8501(new class_2338(20, 70, 200), class_2246.field_16330.method_9564());
        teleporter.method_5980(near);
        teleporter.method_5773();
        // The buddy at x 0.5 sends the target 20 blocks along its look, to block x 20. The near
        // target at 3.5 is 3 blocks away, inside the four-block reach.
        assertEquals(new class_2338(20, 85, 200), near.method_24515());
        assertEquals(near.method_6063() - 2.0F - teleporter.getAttackDamage(), near.method_6032());
        assertHitBy(near, teleporter, "minecraft:mob_attack");
        // A target farther away: the buddy jumps onto it instead.
        BuddyTemplate jumper = buddy(0.5, 300.5, BuddyAbilities.TELEPORT);
        // Six blocks away is beyond the four-block reach, so the teleport case no longer applies.
        BuddyTemplate far = buddy(6.5, 300.5, null);
        jumper.method_5980(far);
        jumper.method_5773();
        assertEquals(far.method_19538(), jumper.method_19538());
        assertUnhurt(far);

        BuddyTemplate chainsawBuddy = buddy(0.5, 400.5, BuddyAbilities.CHAINSAW);
        BuddyTemplate victim = buddy(2.0, 400.5, null);
        chainsawBuddy.method_5980(victim);
        chainsawBuddy.method_5773();
        // Four times the attack damage, applied in one tick.
        assertEquals(victim.method_6063() - 4.0F * chainsawBuddy.getAttackDamage(), victim.method_6032());
        assertHitBy(victim, chainsawBuddy, "minecraft:mob_attack");
    }

    public static void gun(Path gameDir) throws Exception {
        start(gameDir);
        // The gunner at x 10.5 and the target at 14.5 have the pane at block x 12 between them, so
        // the first shot's path is blocked.
        BuddyTemplate gunner = buddy(10.5, 0.5, BuddyAbilities.GUN);
        BuddyTemplate target = buddy(14.5, 0.5, null);
        class_2338 pane = new class_2338(12, 64, 0);
        world.method_8501(pane, class_2246.field_10285.method_9564());
        gunner.method_5980(target);

        // The first shot stops at the pane and breaks it; the next, 15 ticks later, hits the target.
        List<class_1297> first = added(gunner::method_5773);
        // The pane's block must be air after the first tick.
        assertTrue(world.method_8320(pane).method_26215());
        assertUnhurt(target);
        LaserEntity firstLaser = assertInstanceOf(LaserEntity.class, first.get(0));
        // The laser's end is stored in its tracked TARGET data. Its x near 12 shows the beam
        // stopped at the pane.
        assertEquals(12.0F, firstLaser.method_5841().method_12789(LaserEntity.TARGET).x(), 0.1F);
        // The muzzle flash shows for 7 ticks after a shot.
        assertSame(BuddyItems.GUN_MUZZLEFLASH.get(), gunner.method_6118(class_1304.field_6173).method_7909());
        // The shot tick plus six more makes the seven ticks of flash, after which the gun item
        // returns.
        ticks(gunner, 6);
        assertSame(BuddyItems.GUN.get(), gunner.method_6118(class_1304.field_6173).method_7909());

        // 1 plus 6 plus 9 is 15 ticks after the first shot, so the second shot falls inside this
        // batch.
        List<class_1297> second = added(() -> ticks(gunner, 9));
        assertEquals(target.method_6063() - 4.0F - gunner.getAttackDamage(), target.method_6032());
        assertHitBy(target, gunner, BuddyDamageTypes.SHOOT.method_29177().toString());
        LaserEntity secondLaser = assertInstanceOf(LaserEntity.class, second.get(0));
        // With the pane gone, the beam ends near the target's centre at 14.5. The tolerance here
        // is wider than for the first shot.
        assertEquals(14.4F, secondLaser.method_5841().method_12789(LaserEntity.TARGET).x(), 0.15F);

        // A new target takes the old one's place while the goal keeps running.
        BuddyTemplate next = buddy(10.5, 4.5, null);
        gunner.method_5980(next);
        gunner.method_5773();
        // One tick after retargeting, the look control must aim at the new target's eye position.
        assertEquals(next.method_33571(), gunner.method_5988().lookAt());
    }

    public static void declared(Path gameDir) throws Exception {
        start(gameDir);
        // null: the buddy shows what its own hand holds.
        Map<BuddyAbility, class_1792> held = new LinkedHashMap<>();
        held.put(BuddyAbilities.NONE, null);
        held.put(BuddyAbilities.COOKIE, class_1802.field_8423);
        held.put(BuddyAbilities.FART, null);
        held.put(BuddyAbilities.BIRTHDAY, class_1802.field_17534);
        held.put(BuddyAbilities.DYNAMITE, BuddyItems.DYNAMITE.get());
        held.put(BuddyAbilities.TELEPORT, null);
        held.put(BuddyAbilities.FIREWORK, class_1802.field_8639);
        held.put(BuddyAbilities.BUEROSTUHLFAHRER, null);
        held.put(BuddyAbilities.GUN, BuddyItems.GUN.get());
        held.put(BuddyAbilities.DEATH_RAY, BuddyItems.REMOTE.get());
        held.put(BuddyAbilities.CHAINSAW, BuddyItems.CHAINSAW.get());
        // Adding a new ability makes this fail until it gets an entry above.
        assertEquals(BuddyAbilities.abilities, List.copyOf(held.keySet()));
        held.forEach((ability, item) -> {
            BuddyTemplate buddy = buddy(0.5, 0.5, ability);
            buddy.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8687));
            // Every buddy's hand is given the same item first. Abilities mapped to null must show
            // it unchanged; the rest must show their own item instead.
            assertSame(item == null ? class_1802.field_8687 : item, buddy.method_6118(class_1304.field_6173).method_7909(), ability.getName());
            // Only GUN and CHAINSAW have their own pose; every other ability must report NONE.
            BuddyArmPose pose = ability == BuddyAbilities.GUN ? BuddyArmPose.GUN : ability == BuddyAbilities.CHAINSAW ? BuddyArmPose.TWO_HANDED : BuddyArmPose.NONE;
            assertEquals(pose, ability.getArmPose(buddy), ability.getName());
        });
        BuddyTemplate sitting = buddy(0.5, 0.5, BuddyAbilities.CHAINSAW);
        // Even a chainsaw buddy must show an empty hand once set to true here.
        sitting.method_6179(true);
        assertTrue(sitting.method_6118(class_1304.field_6173).method_7960());

        // Fart buddies shrug off magic, other damage still counts; other buddies take magic.
        class_1282 magic = new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_46747(class_8111.field_42349));
        BuddyTemplate farter = buddy(0.5, 0.5, BuddyAbilities.FART);
        // false from the damage call together with assertUnhurt means the magic damage was refused
        // entirely.
        assertFalse(farter.method_64397(world, magic, 5.0F));
        assertUnhurt(farter);
        // Damage from a player attack by the owner is still accepted by the same buddy.
        assertTrue(farter.method_64397(world, world.method_48963().method_48812(owner), 5.0F));
        BuddyTemplate cookieBuddy = buddy(0.5, 0.5, BuddyAbilities.COOKIE);
        assertTrue(cookieBuddy.method_64397(world, magic, 5.0F));
        assertEquals(cookieBuddy.method_6063() - 5.0F, cookieBuddy.method_6032());
    }
}
