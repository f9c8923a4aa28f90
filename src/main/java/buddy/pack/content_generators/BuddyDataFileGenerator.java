/*
 * Serializes the current BuddyDataGenerationResult into a JSON object holding its index and a
 * "data" array of serialized entries. It Base64-encodes the UTF-8 text and writes it through the
 * pack writer as buddies.bdat, the name and encoding BuddyDataGenerator decodes on a later run. It
 * reads INSTANCE, so that singleton must already exist; the generator reports runLast true and
 * does not block the next generator.
 */
package buddy.pack.content_generators;

import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.pack.PackGenerationManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;

public class BuddyDataFileGenerator implements PackContentGenerator {
    private static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public CompletableFuture<Void> generate(PackGenerationManager generationManager) {
        return CompletableFuture.runAsync(() -> {
            LOGGER.info("Writing buddy data to local file");

            JsonObject buddyDataJson = new JsonObject();

            buddyDataJson.addProperty("index", BuddyDataGenerationResult.INSTANCE.index());

            JsonArray dataEntries = new JsonArray();
            for (BuddyData buddyData : BuddyDataGenerationResult.INSTANCE.getBuddyData()) {
                dataEntries.add(BuddyData.Serializer.toJson(buddyData));
            }
            buddyDataJson.add("data", dataEntries);

            // Encoding order (UTF-8 bytes, then Base64) must mirror getLocalBuddyDataJson, which
            // decodes Base64 first and then reads UTF-8.
            byte[] encodedData = Base64.getEncoder().encode(buddyDataJson.toString().getBytes(StandardCharsets.UTF_8));

            generationManager.getWriter().writeBytes(Path.of(""), "buddies", "bdat", encodedData);
        });
    }

    @Override
    public boolean blocksNextGenerator() {
        return false;
    }

    @Override
    public boolean runLast() {
        return true;
    }
}
