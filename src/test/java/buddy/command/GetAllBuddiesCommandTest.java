/*
 * Checks the getAllBuddies command on a server started with two list entries, Bob and Alice.
 * getAllBuddies runs inside the launcher class loader and types the command as the player. It then
 * requires one buddy per entry, placed at the player's position and owned by the player. After
 * that, the same command from a level-1 player source and from a level-4 source with no entity
 * must throw, send no feedback and spawn nothing more.
 */
package buddy.command;

import buddy.TestLauncher;
import buddy.entity.BuddyTemplate;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class GetAllBuddiesCommandTest {

    @Test
    void getAllBuddiesSpawnsTamedBuddiesForAnOpPlayerOnly(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(GetAllBuddiesCommandTest.class, "getAllBuddies", gameDir);
    }

    private static List<BuddyTemplate> buddies(class_3218 world) {
        // Keeps the order of world.entities(), so callers sort ids wherever the order could vary.
        return world.entities().stream().filter(BuddyTemplate.class::isInstance).map(BuddyTemplate.class::cast).toList();
    }

    public static void getAllBuddies(Path gameDir) throws Exception {
        StandInLauncher launcher = TestLauncher.start(EnvType.SERVER, gameDir, entry("Bob", "u1", 1, "s1", null), entry("Alice", "u2", 2, "s2", null));
        class_3218 world = launcher.server.getOverworld();
        // Moving the player first means the position check below compares against a chosen point
        // rather than a default one.
        launcher.player.method_5814(3, 64, -7);

        // The typed command's output is compared as its translation key, not as rendered text.
        assertEquals(List.of("buddy_mod.command.get_all_buddies.success"), launcher.type("/getAllBuddies"));
        List<BuddyTemplate> buddies = buddies(world);
        assertEquals(List.of("alice_buddy", "bob_buddy"), buddies.stream()
                .map(buddy -> class_7923.field_41177.method_10221(buddy.method_5864())).map(class_2960::method_12832).sorted().toList());
        for (BuddyTemplate buddy : buddies) {
            assertEquals(launcher.player.method_19538(), buddy.method_19538());
            assertEquals(launcher.player.method_5667(), buddy.method_6139());
        }

        // Two sources that must both be refused: this one has the player but level 1, the next has
        // level 4 but a null entity, so success here needs both an entity and a level above 1.
        class_2168 unprivileged = new class_2168(launcher.player, launcher.player.method_19538(), world, 1);
        class_2168 console = new class_2168(null, launcher.player.method_19538(), world, 4);
        assertThrows(CommandSyntaxException.class, () -> launcher.commands.execute("getAllBuddies", unprivileged));
        assertThrows(CommandSyntaxException.class, () -> launcher.commands.execute("getAllBuddies", console));
        assertEquals(List.of(), unprivileged.feedback());
        assertEquals(List.of(), console.feedback());
        // Still two, so the refused runs spawned nothing.
        assertEquals(2, buddies(world).size());
    }
}
