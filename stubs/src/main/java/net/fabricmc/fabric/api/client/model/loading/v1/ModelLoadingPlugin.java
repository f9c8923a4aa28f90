// Stand-in for Fabric API's ModelLoadingPlugin (not the real interface): code run each time models load.
package net.fabricmc.fabric.api.client.model.loading.v1;

@FunctionalInterface
public interface ModelLoadingPlugin {
    void onInitializeModelLoader(Context pluginContext);

    interface Context {
    }
}
