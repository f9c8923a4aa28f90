// Stand-in for Minecraft's ResourceReloader (not the real interface): a step of a resource reload.
package net.minecraft;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public interface class_3302 {

    CompletableFuture<Void> method_25931(class_4045 synchronizer, class_3300 manager, Executor prepareExecutor, Executor applyExecutor);

    /** The barrier every reloader passes between preparing and applying. */
    interface class_4045 {
        <T> CompletableFuture<T> method_18352(T preparedObject);
    }
}
