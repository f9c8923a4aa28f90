/*
 * Checks which target a buddy picks after one tick in four cases: its owner was hurt, its owner
 * hurt something, it was hurt itself, or another buddy of the same owner was hurt. The JUnit test
 * runs the public targets method inside the test launcher's loader. targets starts a server and
 * stores its overworld in the static world field, and every helper builds its players and buddies
 * in that one world. Each case makes fresh owners, and each positive check is paired with a
 * negative one where the attacker is on the owner's side.
 */
package buddy.entity.ai;

import buddy.TestLauncher;
import buddy.data.BuddyDataGenerationResult;
import buddy.entity.BuddyTemplate;
import buddy.init.BuddyEntities;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static org.junit.jupiter.api.Assertions.*;

public class TargetGoalsTest {
    /**
     * Set once by targets before any helper runs; owner, buddy, hit and picks all read it, so
     * calling them before the server has started leaves them without a world.
     */
    private static class_3218 world;

    @Test
    void buddiesTargetWhoHurtsTheirSideButNeverTheirOwnSide(@TempDir Path gameDir) throws Throwable {
        // The method is named as a string and run in the launcher's class loader, so the game
        // classes the static helpers touch are the ones the launcher loaded.
        TestLauncher.inLoader(TargetGoalsTest.class, "targets", gameDir);
    }

    /** A player of its own, so the cases don't see each other's attacks. */
    private static class_3222 owner() {
        class_3222 owner = new class_3222(world);
        world.method_8649(owner);
        return owner;
    }

    /** A buddy in the world, tamed by the owner or wild when the owner is null. */
    private static BuddyTemplate buddy(class_3222 owner) {
        // Always takes the first entry of the generated buddy data; with the single entry served
        // by targets, every buddy in this test is of the same type.
        BuddyTemplate buddy = BuddyEntities.BUDDIES.get(BuddyDataGenerationResult.INSTANCE.getBuddyData().get(0)).get().method_5883(world, class_3730.field_16462);
        world.method_8649(buddy);
        if (owner != null) {
            buddy.method_6170(owner);
        }
        return buddy;
    }

    private static void hit(class_1309 attacker, class_1309 victim) {
        // field_6008 is reset to 0 before every hit, and the damage call must return true, so a
        // case never goes on after a hit that did not land.
        victim.field_6008 = 0;
        assertTrue(victim.method_64397(world, world.method_48963().method_48812(attacker), 1.0F));
    }

    /** The target the buddy picks in one tick. */
    private static class_1309 picks(BuddyTemplate buddy) {
        // Each call ticks once more before reading the target, so calling picks twice on one
        // buddy, as the hurt-by case does, lets the second call see what changed in between.
        buddy.method_5773();
        return buddy.method_5968();
    }

    public static void targets(Path gameDir) throws Exception {
        // Exactly one buddy entry is served, which is what buddy() relies on when it reads index
        // 0.
        StandInLauncher launcher = TestLauncher.start(EnvType.SERVER, gameDir, entry("Bob", "u1", 1, "s1", null));
        world = launcher.server.getOverworld();

        // Owner hurt by: a stranger, not one of the owner's own buddies.
        class_3222 owner = owner();
        BuddyTemplate stranger = buddy(null);
        hit(stranger, owner);
        assertSame(stranger, picks(buddy(owner)));
        class_3222 owner2 = owner();
        hit(buddy(owner2), owner2);
        assertNull(picks(buddy(owner2)));

        // Owner hurts: a stranger, not one of the owner's own buddies.
        class_3222 owner3 = owner();
        BuddyTemplate prey = buddy(null);
        hit(owner3, prey);
        assertSame(prey, picks(buddy(owner3)));
        class_3222 owner4 = owner();
        hit(owner4, buddy(owner4));
        assertNull(picks(buddy(owner4)));

        // Hurt by: a stranger, dropped once it joins the owner's side; never the owner nor a buddy of the same owner.
        class_3222 owner5 = owner();
        BuddyTemplate bitten = buddy(owner5);
        BuddyTemplate biter = buddy(null);
        hit(biter, bitten);
        assertSame(biter, picks(bitten));
        // Taming the biter to owner5 puts it on bitten's side, so the next tick must drop it as
        // the target.
        biter.method_6170(owner5);
        assertNull(picks(bitten));
        class_3222 owner6 = owner();
        BuddyTemplate sibling = buddy(owner6);
        hit(owner6, sibling);
        assertNull(picks(sibling));
        BuddyTemplate other = buddy(owner6);
        hit(sibling, other);
        assertNull(picks(other));

        // Help nearby: the stranger that hurt another buddy of the same owner.
        class_3222 owner7 = owner();
        BuddyTemplate victim = buddy(owner7);
        BuddyTemplate bully = buddy(null);
        hit(bully, victim);
        assertSame(bully, picks(buddy(owner7)));
        // A buddy of an unrelated owner sees the same bully but must not help, since the victim
        // does not belong to its owner.
        assertNull(picks(buddy(owner())));
    }
}
