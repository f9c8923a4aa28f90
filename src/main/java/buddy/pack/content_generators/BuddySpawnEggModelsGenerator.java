/*
 * Writes one item model JSON per buddy, named <lowercased name>_spawn_egg under the assets items
 * folder. Each model points at the vanilla template_spawn_egg model and carries two constant
 * tints. Buddies whose lowercased name is not a single path segment are skipped. Tint colors come
 * from a fixed table for a few names and otherwise from a Random seeded by the name, so reruns
 * produce the same colors.
 */
package buddy.pack.content_generators;

import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.pack.PackGenerationManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.nio.file.Path;
import java.util.Random;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;

public class BuddySpawnEggModelsGenerator implements PackContentGenerator {
    private static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public CompletableFuture<Void> generate(PackGenerationManager generationManager) {
        return CompletableFuture.runAsync(() -> {
            LOGGER.info("Generating buddy spawn egg models");

            for(BuddyData buddy : BuddyDataGenerationResult.INSTANCE.getBuddyData()) {
                // The lowercased name is the output file name, so names with separators, NUL, "."
                // or ".." are skipped.
                if(!isSingleNameSegment(buddy.getName().toLowerCase())) {
                    LOGGER.warn("Skipping spawn egg model for buddy with invalid name [{}]", buddy.getName());
                    continue;
                }
                JsonObject spawnEggJson = new JsonObject();

                JsonObject model = new JsonObject();
                model.addProperty("type", "minecraft:model");
                model.addProperty("model", "minecraft:item/template_spawn_egg");

                JsonArray tints = new JsonArray();
                JsonObject primaryColor = new JsonObject();
                primaryColor.addProperty("type", "minecraft:constant");
                // The seed is the name as given, not lowercased, so Steve and steve get different
                // colors.
                primaryColor.addProperty("value", getRandomColor(buddy.getName(), 0));
                tints.add(primaryColor);
                JsonObject secondaryColor = new JsonObject();
                secondaryColor.addProperty("type", "minecraft:constant");
                secondaryColor.addProperty("value", getRandomColor(buddy.getName(), 1));

                tints.add(secondaryColor);

                model.add("tints", tints);

                spawnEggJson.add("model", model);

                generationManager.getWriter().writeJson(generationManager.getPathManager().relativeAssetsPath().resolve(Path.of("items")), buddy.getName().toLowerCase() + "_spawn_egg", spawnEggJson);
            }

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

    private static boolean isSingleNameSegment(String name) {
        return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0;
    }

    // Deterministic opaque color derived from the name, unless a fixed color exists for it
    private static int getRandomColor(String colorSeed, int colorIndex) {
        int specialColor = getSpecialColor(colorSeed, colorIndex == 0);
        // Zero means no fixed color. Every fixed color has alpha FF, so even opaque black
        // 0xFF000000 is non-zero and is returned.
        if(specialColor != 0) return specialColor;

        // Seeding with hashCode plus the index gives each of the two tint layers its own stable
        // color; String.hashCode and Random are fully specified, so every run gives the same
        // result. The OR sets the alpha byte to FF, e.g. draws 18, 52, 86 give 0xFF123456.
        Random random = new Random(colorSeed.hashCode() + colorIndex);
        return 0xFF000000 | (random.nextInt(256) << 16) | (random.nextInt(256) << 8) | random.nextInt(256);
    }

    /**
     * Exact, case-sensitive name match; primary selects the first tint, otherwise the second.
     */
    private static int getSpecialColor(String colorSeed, boolean primary) {
        if(colorSeed.equals("BuddyAlpha")) {
            if(primary) return 0xFFFFFF00;
            return 0xFF0000FF;
        }
        if(colorSeed.equals("BuddyBeta")) {
            if(primary) return 0xFFD60000;
            return 0xFF000000;
        }
        if(colorSeed.equals("BuddyGamma")) {
            if(primary) return 0xFF74FF00;
            return 0xFFB200FF;
        }
        if(colorSeed.equals("BuddyDelta")) {
            if(primary) return 0xFF00DD00;
            return 0xFF000000;
        }
        return 0;
    }
}
