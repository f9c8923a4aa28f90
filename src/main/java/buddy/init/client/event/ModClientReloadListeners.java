/*
 * Hooks client resource reloading so that the mod's generated packs are rebuilt. The added
 * class_3302 runs the resource-pack generator and, if present, the data-pack generator on the
 * background executor. Only after both have finished does it compose with stage.method_18352.
 */
package buddy.init.client.event;

import buddy.pack.BuddyPackGenerators;
import buddy.platform_api.event.ModClientEventHooks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.class_3300;
import net.minecraft.class_3302;

public class ModClientReloadListeners {

    public static void register(){
        ModClientEventHooks.Registration.CLIENT_RELOAD_LISTENERS.addListener(clientReloadListenerConsumer -> {
           clientReloadListenerConsumer.accept(new class_3302() {
               @Override
               public CompletableFuture<Void> method_25931(class_3302.class_4045 stage, class_3300 resourceManager, Executor backgroundExecutor, Executor gameExecutor) {
                   return CompletableFuture.runAsync(() -> {
                       BuddyPackGenerators.BUDDY_RESOURCE_PACK_GENERATOR.reload();
                       // The data-pack generator is skipped when null, while the resource-pack
                       // generator is used without a check; if either reload throws, the future
                       // completes exceptionally and the thenCompose step is not run.
                       if (BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR != null) BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR.reload();
                   }, backgroundExecutor).thenCompose(stage::method_18352);
               }
           });
        });
    }
}
