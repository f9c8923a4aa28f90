/*
 * Checks that a server launch applies the common mixins but not the client ones. The pack
 * repository gains PackRepositoryExtension, while the weather step adds only the weather pass,
 * with no death_ray pass after it. As in the client test, applied runs in a fresh
 * StandInClassLoader and the returned list is compared as an Object.
 */
package buddy.fabric;

import buddy.fabric.mixin_extension.PackRepositoryExtension;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInClassLoader;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_3283;
import net.minecraft.class_761;
import net.minecraft.class_9909;
import net.minecraft.class_9916;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class ServerSideMixinsTest {

    @Test
    void aServerGetsTheCommonMixinsButNotTheClientOnes(@TempDir Path gameDir) throws Exception {
        Object applied = new StandInClassLoader().loadClass(ServerSideMixinsTest.class.getName()).getMethod("applied", Path.class).invoke(null, gameDir);
        // The client test expects death_ray after weather; here the list of pass names must hold
        // exactly one name.
        assertEquals(List.of(true, List.of("weather")), applied);
    }

    /** Runs inside the launcher's class loader: whether the pack repository mixin applied, and the passes the weather step adds. */
    public static List<Object> applied(Path gameDir) throws Exception {
        StandInLauncher.launch(EnvType.SERVER, gameDir);
        class_9909 frameGraph = new class_9909();
        new class_761().method_62203(frameGraph, null, 0.0F, null);
        // The instanceof check is true only if a mixin added the interface to the repository class
        // loaded in this loader.
        return List.of(new class_3283() instanceof PackRepositoryExtension, frameGraph.passes().stream().map(class_9916::name).toList());
    }
}
