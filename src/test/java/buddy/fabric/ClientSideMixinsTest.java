/*
 * Checks that on a client launch the weather step of the frame graph adds the weather pass
 * followed by the mod's death_ray pass, and that running the graph fires the mod's after-weather
 * hook. The test loads its own class again through a fresh StandInClassLoader and calls
 * renderWeather reflectively, so the mixins apply to the game classes used there, and the returned
 * list is compared as a plain Object.
 */
package buddy.fabric;

import buddy.platform_api.event.ModClientEventHooks;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInClassLoader;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_761;
import net.minecraft.class_9909;
import net.minecraft.class_9916;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class ClientSideMixinsTest {

    @Test
    void aClientRunsTheModsPassAfterTheWeatherPass(@TempDir Path gameDir) throws Exception {
        // Reflection is needed because the copy of this class in the new loader is a different
        // class from the one JUnit runs.
        Object seen = new StandInClassLoader().loadClass(ClientSideMixinsTest.class.getName()).getMethod("renderWeather", Path.class).invoke(null, gameDir);
        assertEquals(List.of("weather", "death_ray", "after weather fired"), seen);
    }

    /** Runs inside the launcher's class loader: the passes the weather step adds, then what running them fires. */
    public static List<String> renderWeather(Path gameDir) throws Exception {
        StandInLauncher.launch(EnvType.CLIENT, gameDir);
        class_9909 frameGraph = new class_9909();
        new class_761().method_62203(frameGraph, null, 0.0F, null);
        // The pass names are copied into a mutable list, so the listener can append to the same
        // list after them.
        List<String> seen = new ArrayList<>(frameGraph.passes().stream().map(class_9916::name).toList());
        // Registered after the passes are built and before run, so the last entry can only come
        // from running the graph.
        ModClientEventHooks.AFTER_WEATHER_RENDER.addListener(none -> seen.add("after weather fired"));
        frameGraph.run();
        return seen;
    }
}
