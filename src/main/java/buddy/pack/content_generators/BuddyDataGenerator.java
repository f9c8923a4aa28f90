/*
 * Builds the BuddyDataGenerationResult singleton from the remote buddy list, falling back to the
 * buddies.bdat file left in the pack. The local file is read first, then the remote JSON is
 * fetched. If both index values match, the local entries are reused; otherwise the remote entries
 * are deduplicated by UUID. If the download throws IOException, local data is used when present,
 * else a failed result is created. It blocks the next generator, since the texture, spawn egg and
 * data file generators all read the singleton it creates.
 */
package buddy.pack.content_generators;

import buddy.BuddyMod;
import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.pack.DownloadHelper;
import buddy.pack.PackGenerationManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_3518;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

public class BuddyDataGenerator implements PackContentGenerator {

    /**
     * Set only here, when remote "version" exceeds BuddyMod.MAJOR_VERSION. This class never resets
     * it to false.
     */
    public static boolean USER_SHOULD_UPDATE = false;
    
    /**
     * The system property buddy_mod.buddies_url overrides the default address; it is read once
     * when the class loads.
     */
    private static final URI BUDDIES_URL = URI.create(System.getProperty("buddy_mod.buddies_url", "https://buddies.example/data/buddies.json"));

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Supplied by the caller and handed to DownloadHelper for the remote list.
     */
    private final HttpClient client;

    public BuddyDataGenerator(HttpClient client) {
        this.client = client;
    }

    @Override
    public CompletableFuture<Void> generate(PackGenerationManager generationManager) {
        return CompletableFuture.runAsync(() -> {
            LOGGER.info("Starting generation of buddy data");

            JsonObject localBuddyDataJson = getLocalBuddyDataJson(generationManager);
            try {

                // A JsonParseException from parsing becomes null, and the last predicate rejects
                // null and objects without "version", so only a parsed object carrying a version
                // counts as a good download.
                JsonObject downloadedBuddyDataJson = DownloadHelper.tryDownload(client, BUDDIES_URL, HttpResponse.BodyHandlers.ofString(), body -> {
                    try {
                        return class_3518.method_15285(body);
                    } catch (JsonParseException e) {
                        return null;
                    }
                },
                        4,
                        body -> body != null && body.has("version"));

                // The remote data targets a newer mod version than this one
                if(BuddyMod.MAJOR_VERSION < downloadedBuddyDataJson.get("version").getAsInt()) {
                    USER_SHOULD_UPDATE = true;
                }

                // Index decides reuse: local 7 and remote 7 keep the local entries. Remote 8, or
                // no local file, rebuilds from the remote array and passes false as the last
                // argument instead of true.
                if(localBuddyDataJson == null || localBuddyDataJson.get("index").getAsInt() != downloadedBuddyDataJson.get("index").getAsInt()) {
                    LinkedHashMap<String, BuddyData> generatedBuddyData = new LinkedHashMap<>();
                    JsonArray dataEntries = downloadedBuddyDataJson.get("data").getAsJsonArray();
                    // One entry per UUID; a premium entry replaces a non-premium one
                    dataEntries.forEach(dataEntry -> {
                        BuddyData data = BuddyData.Serializer.fromJson(dataEntry.getAsJsonObject());
                        // Example for one UUID: non-premium A, then premium B, keeps B. A later
                        // premium C is ignored because B is already premium, and premium first
                        // then non-premium keeps the premium one. A put on an existing key keeps
                        // that UUID's first position in the LinkedHashMap, so output order follows
                        // first appearance.
                        if(!generatedBuddyData.containsKey(data.getUUID()) || (generatedBuddyData.containsKey(data.getUUID()) && !generatedBuddyData.get(data.getUUID()).isPremium() && data.isPremium())) {
                            generatedBuddyData.put(data.getUUID(), data);
                        }
                    });
                    BuddyDataGenerationResult.createSingleton(new ArrayList<>(generatedBuddyData.values()), downloadedBuddyDataJson.get("index").getAsInt(), false);
                }
                else {
                    LOGGER.info("Local buddy data equals downloaded buddy data");
                    LOGGER.info("Continuing with local data");
                    BuddyDataGenerationResult.createSingleton(getBuddyDataFromLocalJson(localBuddyDataJson), localBuddyDataJson.get("index").getAsInt(), true);
                }
            } catch (IOException e) {
                LOGGER.error("Failed to download buddy data from link [{}] Trying to use local data as fallback", BUDDIES_URL);
                LOGGER.error("Exception:", e);
                if(localBuddyDataJson != null) {
                    BuddyDataGenerationResult.createSingleton(getBuddyDataFromLocalJson(localBuddyDataJson), localBuddyDataJson.get("index").getAsInt(), true);
                }
                else {
                    LOGGER.error("Failed to use fallback. Buddy Mod will be empty!");
                    // With neither source available, createFailed leaves the mod with no buddies.
                    BuddyDataGenerationResult.createFailed();
                }
            }
            LOGGER.info("Finished generation of buddy data");
        });
    }

    @Override
    public boolean blocksNextGenerator() {
        return true;
    }

    @Override
    public boolean runLast() {
        return false;
    }

    /**
     * Returns null when the file can't be opened, is not Base64 of a JSON object, or has no
     * "index". Callers treat null as no local data.
     */
    @Nullable
    private JsonObject getLocalBuddyDataJson(PackGenerationManager generationManager) {
        File file = generationManager.getPathManager().packPath().resolve("buddies.bdat").toFile();

        try(FileInputStream input = new FileInputStream(file)) {
            byte[] rawData = input.readAllBytes();

            byte[] decodedData = Base64.getDecoder().decode(rawData);

            String jsonString = new String(decodedData, StandardCharsets.UTF_8);

            JsonObject ret = class_3518.method_15285(jsonString);
            // generate reads "index" from any non-null local object, so an object without it is
            // reported as absent here.
            if(!ret.has("index")) return null;
            return ret;
        } catch (IOException | RuntimeException e) {
            LOGGER.warn("No local buddy data found!");
        }
        return null;
    }
    /**
     * Deserializes each element of the "data" array in order, with no UUID deduplication; a null
     * argument yields an empty immutable list.
     */
    private List<BuddyData> getBuddyDataFromLocalJson(JsonObject localBuddyDataJson) {
        if(localBuddyDataJson == null) return List.of();

        List<BuddyData> ret = new ArrayList<>();
        for(JsonElement dataEntry : localBuddyDataJson.get("data").getAsJsonArray()) {
            ret.add(BuddyData.Serializer.fromJson(dataEntry.getAsJsonObject()));
        }

        return ret;
    }
}
