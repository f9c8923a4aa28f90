/*
 * Downloads skin and cape images for buddies in the current BuddyDataGenerationResult, writes them
 * into the pack and updates each BuddyData's model in place. It does nothing when the result is in
 * local mode. The first call on an instance processes every buddy; later calls run only when
 * BuddyConfig.REDOWNLOAD_SKINS is set, refetching the remote list and processing buddies whose
 * skin or cape URL changed. Each buddy's download is its own async task, started behind a shared
 * rate limiter, and all tasks are joined before the generator's future completes.
 */
package buddy.pack.content_generators;

import buddy.BuddyMod;
import buddy.config.BuddyConfig;
import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.pack.DownloadHelper;
import buddy.pack.PackGenerationManager;

import com.google.common.util.concurrent.RateLimiter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.datafixers.util.Pair;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1011;
import net.minecraft.class_2960;
import net.minecraft.class_3518;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

public class BuddyPlayerTextureGenerator implements PackContentGenerator {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Guava RateLimiter at 30 permits per second, static so all instances share it. acquire blocks
     * before each task is started, so scheduling 300 buddies takes about ten seconds.
     */
    private static final RateLimiter RATE_LIMITER = RateLimiter.create(30.0);

    private static final URI BUDDIES_URL = URI.create(System.getProperty("buddy_mod.buddies_url", "https://buddies.example/data/buddies.json"));

    private final HttpClient client;

    /**
     * Per-instance flag: the first generate call goes through every buddy, and later calls take
     * the redownload path.
     */
    private boolean firstRun = true;

    public BuddyPlayerTextureGenerator(HttpClient client) {
        this.client = client;
    }

    @Override
    public CompletableFuture<Void> generate(PackGenerationManager generationManager) {
        return CompletableFuture.runAsync(() -> {
            if(BuddyDataGenerationResult.INSTANCE.localMode()) {
                LOGGER.info("Skipping downloading of buddy player textures");
                return;
            }

            LOGGER.info("Downloading buddy player textures");

            List<CompletableFuture<Void>> textureDownloads = new ArrayList<>();

            if(firstRun) {
                this.firstRun = false;
                // Passing the same object as old and new data means downloadTextures only acts
                // when the buddy still has the default skin, or has a cape URL but no cape
                // texture.
                BuddyDataGenerationResult.INSTANCE.getBuddyData().forEach(data -> {
                    RATE_LIMITER.acquire();
                    textureDownloads.add(CompletableFuture.runAsync(() -> {
                        downloadTextures(data, data, generationManager);
                    }));
                });
                // join waits for every task; an exception thrown inside a task surfaces here and
                // completes this generator's future exceptionally.
                textureDownloads.forEach(CompletableFuture::join);
            }
            else if(BuddyConfig.REDOWNLOAD_SKINS.get()) {
                try {
                    JsonObject downloadedBuddyDataJson = DownloadHelper.tryDownload(client, BUDDIES_URL, HttpResponse.BodyHandlers.ofString(), body -> {
                        try {
                            return class_3518.method_15285(body);
                        } catch (JsonParseException e) {
                            return null;
                        }
                    },
                            4,
                            body -> body != null && body.has("version"));

                    List<Pair<BuddyData, BuddyData>> toUpdate = new ArrayList<>();
                    // A null result leaves toUpdate empty, so nothing is redownloaded.
                    if(downloadedBuddyDataJson != null) {
                        LinkedHashMap<String, BuddyData> newBuddyData = new LinkedHashMap<>();
                        JsonArray dataEntries = downloadedBuddyDataJson.get("data").getAsJsonArray();
                        dataEntries.forEach(dataEntry -> {
                            BuddyData data = BuddyData.Serializer.fromJson(dataEntry.getAsJsonObject());
                            // Same UUID deduplication as BuddyDataGenerator: a premium entry
                            // replaces an earlier non-premium one, and no other entry replaces.
                            if (!newBuddyData.containsKey(data.getUUID()) || (newBuddyData.containsKey(data.getUUID()) && !newBuddyData.get(data.getUUID()).isPremium() && data.isPremium())) {
                                newBuddyData.put(data.getUUID(), data);
                            }
                        });

                        for(BuddyData data : BuddyDataGenerationResult.INSTANCE.getBuddyData()) {
                            BuddyData newData = newBuddyData.get(data.getUUID());
                            if(newData == null) continue;
                            // A pair is queued when the skin URL changed, or when a cape texture
                            // is already loaded and its URL differs; buddies missing from the new
                            // list are left alone.
                            if(!data.getSkinURL().equals(newData.getSkinURL()) || (data.getCapeTexture() != null && !data.getCapeURL().equals(newData.getCapeURL()))) {
                                toUpdate.add(Pair.of(data, newData));
                            }
                        }
                    }

                    for(Pair<BuddyData, BuddyData> data : toUpdate) {
                        RATE_LIMITER.acquire();
                        textureDownloads.add(CompletableFuture.runAsync(() -> {
                            downloadTextures(data.getFirst(), data.getSecond(), generationManager);
                        }));
                    }
                    textureDownloads.forEach(CompletableFuture::join);
                }
                catch(IOException e) {
                    LOGGER.error("Failed to download buddy data from link [{}]", BUDDIES_URL);
                    LOGGER.error("Exception:", e);
                }
            }
            LOGGER.info("Finished downloading buddy player textures");
        });
    }

    @Override
    public boolean blocksNextGenerator() {
        return false;
    }

    @Override
    public boolean runLast() {
        return false;
    }

    /**
     * data is the object already held in the result and receives the update through setModel;
     * newData supplies the name, URLs and slim flag. Files go under textures/buddy/<lowercased new
     * name>.
     */
    private void downloadTextures(BuddyData data, BuddyData newData, PackGenerationManager generationManager) {
        String textureName = newData.getName().toLowerCase();
        // The lowercased name becomes both a directory and a file name, so it must be one path
        // segment.
        if(!isSingleNameSegment(textureName)) {
            LOGGER.warn("Skipping textures for buddy with invalid name [{}]", newData.getName());
            return;
        }
        Path texturePath = Path.of("textures", "buddy", textureName);

        // Textures are fetched when the skin URL changed, when the skin is still the DEFAULT_SKIN
        // instance (identity comparison), or when either side has a cape URL and the old URL is
        // missing, differs or has no texture yet. Example: same skin URL, custom skin loaded and
        // no cape on either side gives false, and nothing is touched.
        if(!data.getSkinURL().equals(newData.getSkinURL()) || data.getSkinTexture() == BuddyData.DEFAULT_SKIN || ((data.getCapeURL() != null || newData.getCapeURL() != null) && (data.getCapeURL() == null || !data.getCapeURL().equals(newData.getCapeURL()) || data.getCapeTexture() == null))) {
            // Both files are deleted only when new textures are downloaded below.
            generationManager.getWriter().deleteFileIfExists(texturePath, textureName + "_skin");
            generationManager.getWriter().deleteFileIfExists(texturePath, textureName + "_cape");

            class_1011 texture = tryDownloadSkin(URI.create(newData.getSkinURL()), newData);
            if (texture != null) {
                generationManager.getWriter().writeImage(texturePath, textureName + "_skin", texture);

                // Built from BuddyMod.MODID and the same directory and file name that writeImage
                // used, plus .png.
                class_2960 skinLocation = class_2960.method_60655(BuddyMod.MODID, "textures/buddy/" + textureName + "/" + textureName + "_skin.png");
                // Stays null when there is no cape URL or the cape download fails; setModel then
                // receives that null.
                class_2960 capeLocation = null;

                if(newData.getCapeURL() != null) {
                    class_1011 capeTexture = tryDownloadCape(URI.create(newData.getCapeURL()), newData);
                    if(capeTexture != null) {
                        generationManager.getWriter().writeImage(texturePath, textureName + "_cape", capeTexture);

                        capeLocation = class_2960.method_60655(BuddyMod.MODID, "textures/buddy/" + textureName + "/" + textureName + "_cape.png");
                    }
                }

                // Reached only after a successful skin download; it mutates data, so the entry
                // held in BuddyDataGenerationResult carries the new URLs.
                data.setModel(newData.getSkinURL(), skinLocation, newData.isSlimSkin(), newData.getCapeURL(), capeLocation);

                LOGGER.info("Successfully downloaded textures for player [{}]", data.getName());
            }
        }
    }

    /**
     * Accepts a name like steve. Rejects empty, "." and "..", and anything containing /, \ or NUL,
     * since each of these would make Path.of resolve to something other than one child of
     * textures/buddy.
     */
    private static boolean isSingleNameSegment(String name) {
        return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0;
    }

    @Nullable
    private class_1011 tryDownloadSkin(URI url, BuddyData buddyData){
        // Accepts any body. Try-with-resources closes the stream after the image is read, and an
        // IOException is logged and turned into null.
        try(InputStream input = DownloadHelper.tryDownload(client, url, HttpResponse.BodyHandlers.ofInputStream(), 4, b -> true)) {
            return fixSkin(class_1011.method_4309(input));
        } catch(IOException e) {
            LOGGER.error("Failed to download skin for buddy with name [{}] from link [{}]", buddyData.getName(), url.toString());
            LOGGER.error("Exception:", e);
        }
        return null;
    }

    @Nullable
    private class_1011 tryDownloadCape(URI url, BuddyData buddyData) {
        try(InputStream input = DownloadHelper.tryDownload(client, url, HttpResponse.BodyHandlers.ofInputStream(), 4, b -> true)) {
            return class_1011.method_4309(input);
        }
        catch(IOException e) {
            LOGGER.error("Failed to download cape for buddy with name [{}] from link [{}]", buddyData.getName(), url.toString());
            LOGGER.error("Exception:", e);
        }
        return null;
    }

    /**
     * 64x64 images pass through unchanged; any other size goes down the legacy-skin path below.
     */
    private class_1011 fixSkin(class_1011 in) {
        if(in.method_4307() == 64 && in.method_4323() == 64) {
            return in;
        }

        // ret is filled from the input through method_4317, and the input is then closed because
        // only ret goes back to the caller.
        class_1011 ret = new class_1011(64, 64, true);
        ret.method_4317(in);
        in.close();

        // Legacy 64x32 skin: clear the lower half, then mirror the right leg and arm into the left limb slots
        ret.method_4326(0, 32, 64, 32, 0x00000000);
        ret.method_4304(4, 16, 16, 32, 4, 4, true, false);
        ret.method_4304(8, 16, 16, 32, 4, 4, true, false);
        ret.method_4304(0, 20, 24, 32, 4, 12, true, false);
        ret.method_4304(4, 20, 16, 32, 4, 12, true, false);
        ret.method_4304(8, 20, 8, 32, 4, 12, true, false);
        ret.method_4304(12, 20, 16, 32, 4, 12, true, false);
        ret.method_4304(44, 16, -8, 32, 4, 4, true, false);
        ret.method_4304(48, 16, -8, 32, 4, 4, true, false);
        ret.method_4304(40, 20, 0, 32, 4, 12, true, false);
        ret.method_4304(44, 20, -8, 32, 4, 12, true, false);
        ret.method_4304(48, 20, -16, 32, 4, 12, true, false);
        ret.method_4304(52, 20, -8, 32, 4, 12, true, false);

        return ret;
    }
}
