/*
 * Adds a reload listener that rebuilds the generated data pack on the background executor and only
 * then calls the stage. The returned future therefore completes only after the stage's own future
 * does.
 */
package buddy.init.event;

import buddy.pack.BuddyPackGenerators;
import buddy.platform_api.event.ModEventHooks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.class_3300;
import net.minecraft.class_3302;

public class ModReloadListeners {
    public static void register() {
        ModEventHooks.Registration.RELOAD_LISTENERS.addListener((consumer) -> {
            consumer.accept(new class_3302() {
                @Override
                public CompletableFuture<Void> method_25931(class_4045 stage, class_3300 resourceManager, Executor backgroundExecutor, Executor gameExecutor) {
                    // Regenerate the data pack, if there is one, before the stage barrier is passed
                    return CompletableFuture.runAsync(() -> {
                        // If reload throws, the future completes exceptionally and thenCompose
                        // never calls the stage.
                        if (BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR != null) BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR.reload();
                    }, backgroundExecutor).thenCompose(stage::method_18352);
                }
            });
        });
    }
}
