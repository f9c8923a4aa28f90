/*
 * Checks that a server launch with the fabric-datagen argument reaches the mod's data generation
 * entry point, judged by the log line that entry point writes to standard error.
 */
package buddy.fabric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInClassLoader;
import net.fabricmc.loader.impl.launch.StandInLauncher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertTrue;

public class FabricDatagenTest {

    @Test
    void dataGenerationCallsTheDatagenEntrypoint(@TempDir Path gameDir) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is swapped for an autoflushing buffer and restored in finally, so a
        // failing launch never leaves the JVM writing into the buffer.
        System.setErr(new PrintStream(log, true));
        try {
            new StandInClassLoader().loadClass(FabricDatagenTest.class.getName()).getMethod("runDatagen", Path.class).invoke(null, gameDir);
        } finally {
            System.setErr(err);
        }
        // The whole log is given as the failure message, so a miss shows what was written instead.
        assertTrue(log.toString().contains("buddy.fabric.FabricDatagen - No Fabric specific data generation"), log.toString());
    }

    /** Runs inside the launcher's class loader. */
    public static void runDatagen(Path gameDir) throws Exception {
        // Runs in the fresh loader the test built, and is reached only by reflection.
        StandInLauncher.launch(EnvType.SERVER, gameDir, "fabric-datagen");
    }
}
