/*
 * Owns one generated pack folder: it writes the pack metadata on construction, runs content
 * generators against itself and can register the folder with the game. Static generators run each
 * time executeStaticGenerators is called, while reloadable ones are stored and rerun on every
 * reload call. Generators receive this manager and reach the writer and paths through its getters.
 */
package buddy.pack;

import buddy.BuddyMod;
import buddy.pack.content_generators.PackContentGenerator;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2561;
import net.minecraft.class_3259;
import net.minecraft.class_3264;
import net.minecraft.class_3288;
import net.minecraft.class_5352;
import net.minecraft.class_9224;
import net.minecraft.class_9225;
import net.minecraft.class_9226;

public class PackGenerationManager {

    private final class_2561 packName;
    private final PackPathManager pathManager;
    private final PackWriter writer;
    private final List<PackContentGenerator> reloadableGenerators = new ArrayList<>();

    public PackGenerationManager(Path packPath, int packFormat, class_2561 packName, class_2561 packDescription) {
        this.packName = packName;
        this.pathManager = new PackPathManager(packPath);
        this.writer = new PackWriter(pathManager);

        writer.writeMcMeta(packFormat, packName, packDescription);
    }

    public void executeStaticGenerators(PackContentGenerator... generatorsInOrder) {
        executeGenerators(List.of(generatorsInOrder));
    }

    public void addReloadableGenerators(PackContentGenerator... generatorsInOrder) {
        reloadableGenerators.addAll(List.of(generatorsInOrder));
    }

    public class_3288 register(String registryName, class_3264 type, class_5352 source) {
        // The registry name serves both as the pack id and inside the class_9226 next to the mod
        // id, and files are read from the pack root held by the path manager.
        return class_3288.method_45275(new class_9224(registryName, packName, source,
                        Optional.of(new class_9226(BuddyMod.MODID, registryName, "1.0"))),
                new class_3259.class_8619(pathManager.packPath()), type,
                new class_9225(true, class_3288.class_3289.field_14280, true));
    }

    public PackPathManager getPathManager() {
        return pathManager;
    }

    public PackWriter getWriter() {
        return writer;
    }

    public class_2561 getPackName() {
        return packName;
    }

    public void reload() {
        executeGenerators(reloadableGenerators);
    }

    // Generators flagged runLast start only after all other generators have finished
    private void executeGenerators(List<PackContentGenerator> generatorsInOrder) {
        List<PackContentGenerator> generatorsToStartAtEnd = new ArrayList<>();
        List<CompletableFuture<Void>> processingGenerators = new ArrayList<>();

        // Ordering example: for A (non-blocking), B (blocksNextGenerator) and C (runLast), A
        // starts, then B runs and is joined while A may still be running, then A is joined, and
        // only then does C start.
        for (PackContentGenerator generator : generatorsInOrder) {
            if (generator.runLast()) {
                generatorsToStartAtEnd.add(generator);
            } else if (generator.blocksNextGenerator()) {
                // Joining here keeps later generators from starting, but earlier non-blocking
                // generators keep running alongside it.
                generator.generate(this).join();
            } else {
                processingGenerators.add(generator.generate(this));
            }
        }

        processingGenerators.forEach(CompletableFuture::join);
        // Cleared so that the runLast phase joins only its own futures.
        processingGenerators.clear();

        for (PackContentGenerator generator : generatorsToStartAtEnd) {
            if (generator.blocksNextGenerator()) {
                generator.generate(this).join();
            } else {
                processingGenerators.add(generator.generate(this));
            }
        }

        processingGenerators.forEach(CompletableFuture::join);
    }

}
