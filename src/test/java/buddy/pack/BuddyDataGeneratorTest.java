/*
 * Checks how BuddyPackGenerators.init builds the buddy data: from the downloaded list when the
 * served index is newer, from the local buddies.bdat file when the index is equal or the server is
 * down, and as an empty result when neither works. It also checks the update flag for a newer
 * served version, the JSON rules for one buddy entry, and how DownloadHelper.tryDownload counts
 * its tries. Results are read from the shared BuddyDataGenerationResult.INSTANCE and the static
 * BuddyDataGenerator.USER_SHOULD_UPDATE, and setUp resets the stub server and that flag before
 * every test.
 */
package buddy.pack;

import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.pack.content_generators.BuddyDataGenerator;
import buddy.platform_api.util.Distribution;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static buddy.pack.TestBuddiesServer.serveList;
import static org.junit.jupiter.api.Assertions.*;

class BuddyDataGeneratorTest {

    @BeforeEach
    void setUp() {
        TestBuddiesServer.reset();
        // The flag is static, so a true left by newerRemoteVersionAsksForUpdate would break the
        // false check in another test.
        BuddyDataGenerator.USER_SHOULD_UPDATE = false;
    }

    @Test
    void downloadedListThenLocalFileWhenIndexEqualOrServerDown(@TempDir Path dir) throws IOException {
        // Two entries share uuid u1 and the result keeps one of them, the second, as the s2 skin
        // and the premium check below show.
        serveList(2, 7, entry("Max", "u1", 1, "s1", null), entry("Max", "u1", 2, "s2", null), entry("Eva", "u2", 1, "s3", null));

        BuddyPackGenerators.init(dir, Distribution.SERVER);
        Path pack = dir.resolve("Buddy Mod Data");
        assertTrue(Files.isRegularFile(pack.resolve("pack.mcmeta")));
        List<BuddyData> data = BuddyDataGenerationResult.INSTANCE.getBuddyData();
        assertEquals(List.of("u1", "u2"), data.stream().map(BuddyData::getUUID).toList());
        assertTrue(data.get(0).isPremium());
        assertEquals("s2", data.get(0).getSkinURL());
        assertFalse(BuddyDataGenerationResult.INSTANCE.localMode());
        // With 2 as the first serveList value the flag stays false;
        // newerRemoteVersionAsksForUpdate serves 3 and expects true.
        assertFalse(BuddyDataGenerator.USER_SHOULD_UPDATE);

        // The file is checked after reload, and the local runs below depend on it.
        BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR.reload();
        assertTrue(Files.isRegularFile(pack.resolve("buddies.bdat")));

        // The served index is still 7, the same as in the saved file, so the local file is used
        // and the two buddies come back from it.
        BuddyPackGenerators.init(dir, Distribution.SERVER);
        assertTrue(BuddyDataGenerationResult.INSTANCE.localMode());
        assertEquals(7, BuddyDataGenerationResult.INSTANCE.index());
        assertEquals(2, BuddyDataGenerationResult.INSTANCE.getBuddyData().size());

        // With the stub server down, the local file is still read and gives the same uuids in the
        // same order.
        TestBuddiesServer.down = true;
        BuddyPackGenerators.init(dir, Distribution.SERVER);
        assertTrue(BuddyDataGenerationResult.INSTANCE.localMode());
        assertEquals(List.of("u1", "u2"), BuddyDataGenerationResult.INSTANCE.getBuddyData().stream().map(BuddyData::getUUID).toList());

        // A broken local file counts as none: the list is downloaded again.
        Files.writeString(pack.resolve("buddies.bdat"), "not Base64!");
        TestBuddiesServer.down = false;
        BuddyPackGenerators.init(dir, Distribution.SERVER);
        assertFalse(BuddyDataGenerationResult.INSTANCE.localMode());
        assertEquals(2, BuddyDataGenerationResult.INSTANCE.getBuddyData().size());
    }

    @Test
    void noServerAndNoLocalFileGivesEmptyResult(@TempDir Path dir) {
        TestBuddiesServer.down = true;
        BuddyPackGenerators.init(dir, Distribution.SERVER);
        // Nothing is thrown: init leaves an empty list when neither source works.
        assertTrue(BuddyDataGenerationResult.INSTANCE.getBuddyData().isEmpty());
    }

    @Test
    void newerRemoteVersionAsksForUpdate(@TempDir Path dir) {
        serveList(3, 1, entry("Max", "u1", 1, "s1", null));
        BuddyPackGenerators.init(dir, Distribution.SERVER);
        assertTrue(BuddyDataGenerator.USER_SHOULD_UPDATE);
    }

    @Test
    void buddyDataNeedsEveryKeyButCapeMayBeNull() {
        // The entry is parsed from the stub server's own JSON, and toJson must give back an equal
        // object, null cape included.
        JsonObject json = JsonParser.parseString(entry("Max", "u1", 2, "s1", null)).getAsJsonObject();
        BuddyData data = BuddyData.Serializer.fromJson(json);
        assertNull(data.getCapeURL());
        assertEquals(json, BuddyData.Serializer.toJson(data));
        // Each of the six keys is removed in turn and must cause IllegalArgumentException, cape
        // included: a null cape is allowed, a missing one is not.
        for (String key : List.of("name", "uuid", "tier", "skin", "slim", "cape")) {
            JsonObject missing = json.deepCopy();
            missing.remove(key);
            assertThrows(IllegalArgumentException.class, () -> BuddyData.Serializer.fromJson(missing), key);
        }
        // A JSON null for skin is refused, unlike a null cape.
        json.add("skin", null);
        assertThrows(IllegalArgumentException.class, () -> BuddyData.Serializer.fromJson(json));
    }

    @Test
    void downloadRetriesOnlyWhatThrowsWhileReadingThenFails() {
        // The body is a JSON array, so getAsJsonObject throws while reading on every try.
        TestBuddiesServer.FILES.put("/list", "[]".getBytes(StandardCharsets.UTF_8));
        URI url = URI.create(TestBuddiesServer.url("/list"));
        HttpClient client = HttpClient.newHttpClient();
        assertThrows(DownloadHelper.NoHttpResponseException.class, () -> DownloadHelper.tryDownload(client, url,
                HttpResponse.BodyHandlers.ofString(), body -> JsonParser.parseString(body).getAsJsonObject(), 4, body -> true));
        // A limit of 4 with a reader that always throws makes exactly four requests to the stub
        // server.
        assertEquals(4, TestBuddiesServer.REQUESTS.get("/list"));

        // This overload has no reader; the body never contains version, so the check fails.
        assertThrows(DownloadHelper.NoHttpResponseException.class, () -> DownloadHelper.tryDownload(client, url,
                HttpResponse.BodyHandlers.ofString(), 4, body -> body.contains("version")));
        // The request count rises from 4 to 5, so a body that fails the check is not retried.
        assertEquals(5, TestBuddiesServer.REQUESTS.get("/list"));
    }
}
