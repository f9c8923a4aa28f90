/*
 * Drives the buddy pack generators end to end against the in-process TestBuddiesServer. It checks
 * the files they write under a temporary folder and the URLs they fetch. One list of three buddies
 * is served. init writes item models, each reload of the resource pack generator writes skins and
 * capes, and REQUESTS records what each pass downloaded. Later passes check that images already
 * fetched are not fetched again, and that after the data pack reload and a second init only the
 * list is requested.
 */
package buddy.pack;

import buddy.data.BuddyDataGenerationResult;
import buddy.platform_api.util.Distribution;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static buddy.pack.TestBuddiesServer.serveList;
import static org.junit.jupiter.api.Assertions.*;

class ResourcePackGenerationTest {
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;

    /**
     * Fills a width by height ARGB image with BLUE, except the block at x 0..15, y 16..31, which
     * is RED, then serves its PNG bytes at path. In a 64 by 32 legacy skin that block is the only
     * red area.
     */
    private static void servePng(String path, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, x < 16 && y >= 16 && y < 32 ? RED : BLUE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        TestBuddiesServer.FILES.put(path, out.toByteArray());
    }

    /**
     * Serves a list with version 2 and index 1. BuddyAlpha has a skin and a cape, Legacy has the
     * given skin and no cape, and Bad/Name reuses alpha.png. Only the Legacy skin path changes
     * between calls.
     */
    private static void serveBuddies(String legacySkin) {
        serveList(2, 1, entry("BuddyAlpha", "u1", 1, TestBuddiesServer.url("/alpha.png"), TestBuddiesServer.url("/cape.png")),
                entry("Legacy", "u2", 1, TestBuddiesServer.url(legacySkin), null),
                entry("Bad/Name", "u3", 1, TestBuddiesServer.url("/alpha.png"), null));
    }

    @Test
    void skinsCapesAndSpawnEggModels(@TempDir Path dir) throws IOException {
        // As the first use of TestBuddiesServer, this also starts the server and sets
        // buddy_mod.buddies_url before init runs. It clears what earlier tests left behind.
        TestBuddiesServer.reset();
        servePng("/alpha.png", 64, 64);
        servePng("/cape.png", 64, 32);
        servePng("/legacy.png", 64, 32);
        servePng("/legacy2.png", 64, 32);
        serveBuddies("/legacy.png");

        BuddyPackGenerators.init(dir, Distribution.CLIENT);
        Path assets = dir.resolve("Buddy Mod Resources/assets/buddy_mod");
        Path items = assets.resolve("items");
        try (Stream<Path> models = Files.list(items)) {
            // Three entries are served but only two models are expected, and the files read below
            // are BuddyAlpha's and Legacy's, so Bad/Name yields none.
            assertEquals(2, models.count());
        }
        JsonArray alphaTints = JsonParser.parseString(Files.readString(items.resolve("buddyalpha_spawn_egg.json")))
                .getAsJsonObject().getAsJsonObject("model").getAsJsonArray("tints");
        assertEquals(0xFFFFFF00, alphaTints.get(0).getAsJsonObject().get("value").getAsInt());
        assertEquals(0xFF0000FF, alphaTints.get(1).getAsJsonObject().get("value").getAsInt());
        // Kept to compare against the same file after the local-mode pass at the end.
        String legacyModel = Files.readString(items.resolve("legacy_spawn_egg.json"));

        BuddyPackGenerators.BUDDY_RESOURCE_PACK_GENERATOR.reload();
        Path textures = assets.resolve("textures/buddy");
        try (Stream<Path> folders = Files.list(textures)) {
            assertEquals(2, folders.count());
        }
        BufferedImage legacy = ImageIO.read(textures.resolve("legacy/legacy_skin.png").toFile());
        assertEquals(64, legacy.getHeight());
        // The red block of the 64 by 32 legacy skin is expected at (24, 52) once the skin is 64
        // rows tall. Pixel (0, 40) is expected to have alpha 0.
        assertEquals(RED, legacy.getRGB(24, 52));
        assertEquals(0, legacy.getRGB(0, 40) >>> 24);
        assertEquals(64, ImageIO.read(textures.resolve("buddyalpha/buddyalpha_skin.png").toFile()).getHeight());
        assertTrue(Files.isRegularFile(textures.resolve("buddyalpha/buddyalpha_cape.png")));
        // Each URL is fetched exactly once; alpha.png counts 1 although two entries name it.
        assertEquals(Map.of("/data/buddies.json", 1, "/alpha.png", 1, "/cape.png", 1, "/legacy.png", 1), TestBuddiesServer.REQUESTS);

        serveBuddies("/legacy2.png");
        BuddyPackGenerators.BUDDY_RESOURCE_PACK_GENERATOR.reload();
        // Only the list and the new legacy2.png are fetched; alpha.png, cape.png and legacy.png
        // keep their count of 1.
        assertEquals(Map.of("/data/buddies.json", 2, "/alpha.png", 1, "/cape.png", 1, "/legacy.png", 1, "/legacy2.png", 1), TestBuddiesServer.REQUESTS);

        BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR.reload();
        // Cleared so the counts checked below cover only the second init and the reload after it.
        TestBuddiesServer.REQUESTS.clear();
        BuddyPackGenerators.init(dir, Distribution.CLIENT);
        assertTrue(BuddyDataGenerationResult.INSTANCE.localMode());
        BuddyPackGenerators.BUDDY_RESOURCE_PACK_GENERATOR.reload();
        // Only the list is requested this time, and Legacy's item model must match the first pass
        // exactly.
        assertEquals(Map.of("/data/buddies.json", 1), TestBuddiesServer.REQUESTS);
        assertEquals(legacyModel, Files.readString(items.resolve("legacy_spawn_egg.json")));
    }
}
