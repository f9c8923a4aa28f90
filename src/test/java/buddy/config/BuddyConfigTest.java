/*
 * Tests BuddyConfig and ModConfig directly, without the launcher. The first test checks that
 * registering for SERVER writes no client file and that registering for CLIENT writes the
 * defaults. It then checks that the next register reads a rewritten file and that save writes the
 * current values. The config values are static and shared, so the finally block puts both back to
 * true for later tests. The second test checks that constructors reject a default outside its
 * bounds, and that set and a file load both clamp.
 */
package buddy.config;

import buddy.platform_api.util.Distribution;
import buddy.platform_api.util.ModConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class BuddyConfigTest {

    @Test
    void clientWritesDefaultsReadsChangesAndSaves(@TempDir Path dir) throws IOException {
        Path file = dir.resolve("buddy_mod-client-config.json");
        // Registering for the server side must not create the client file.
        BuddyConfig.register(dir, Distribution.SERVER);
        assertFalse(Files.exists(file));

        BuddyConfig.register(dir, Distribution.CLIENT);
        JsonObject written = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertTrue(written.get("renderNametags").getAsBoolean());
        assertTrue(written.get("redownloadSkins").getAsBoolean());

        // Replaces the file by hand, so the next register must read these values instead of
        // keeping or rewriting the defaults.
        Files.writeString(file, "{\"renderNametags\": false, \"redownloadSkins\": true}");
        try {
            BuddyConfig.register(dir, Distribution.CLIENT);
            assertFalse(BuddyConfig.RENDER_BUDDY_NAMETAGS.get());

            BuddyConfig.REDOWNLOAD_SKINS.set(false);
            // Save writes both keys, including renderNametags, which was only read from the file,
            // so its false value is kept.
            BuddyConfig.save(Distribution.CLIENT);
            JsonObject saved = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            assertFalse(saved.get("redownloadSkins").getAsBoolean());
            assertFalse(saved.get("renderNametags").getAsBoolean());

            // A file that is not valid JSON is logged and leaves the values as they were.
            Files.writeString(file, "{\"renderNametags\": ");
            BuddyConfig.register(dir, Distribution.CLIENT);
            assertFalse(BuddyConfig.RENDER_BUDDY_NAMETAGS.get());
        } finally {
            // Restores both shared static values even if an assertion failed, so other tests start
            // from the defaults.
            BuddyConfig.RENDER_BUDDY_NAMETAGS.set(true);
            BuddyConfig.REDOWNLOAD_SKINS.set(true);
        }
    }

    @Test
    void numberValuesStayWithinTheirBounds(@TempDir Path dir) throws IOException {
        // The arguments are default, lower bound, upper bound and key, as the valid calls below
        // show; a default of 5 outside 0..3 throws, and so does 0.5 outside 1.0..2.0.
        assertThrows(IllegalArgumentException.class, () -> new ModConfig.IntValue(5, 0, 3, "i"));
        assertThrows(IllegalArgumentException.class, () -> new ModConfig.DoubleValue(0.5, 1.0, 2.0, "d"));
        ModConfig.IntValue intValue = new ModConfig.IntValue(1, 0, 3, "i");
        // Out-of-range values are clamped, not rejected: 9 becomes the upper bound 3, and -4.0
        // becomes the lower bound 1.0.
        intValue.set(9);
        assertEquals(3, intValue.get());
        ModConfig.DoubleValue doubleValue = new ModConfig.DoubleValue(1.5, 1.0, 2.0, "d");
        doubleValue.set(-4.0);
        assertEquals(1.0, doubleValue.get());

        // Read from a file, too.
        intValue.set(1);
        doubleValue.set(1.5);
        // The name is the prefix "t" followed by "-server-config.json", matching the init with
        // Distribution.SERVER below.
        Files.writeString(dir.resolve("t-server-config.json"), "{\"i\": 9, \"d\": -4.0}");
        ModConfig.Builder.of("t", false).addValue(intValue).addValue(doubleValue).build().init(dir, Distribution.SERVER);
        assertEquals(3, intValue.get());
        assertEquals(1.0, doubleValue.get());
    }
}
