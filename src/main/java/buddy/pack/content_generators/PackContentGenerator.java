/*
 * Single pack generation step: generate returns an async future, and the two flags describe its
 * ordering relative to other steps.
 */
package buddy.pack.content_generators;

import buddy.pack.PackGenerationManager;

import java.util.concurrent.CompletableFuture;

public interface PackContentGenerator {
    CompletableFuture<Void> generate(PackGenerationManager generationManager);

    boolean blocksNextGenerator();

    boolean runLast();
}
