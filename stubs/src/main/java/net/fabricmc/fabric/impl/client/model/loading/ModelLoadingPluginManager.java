// Stand-in for Fabric API's ModelLoadingPluginManager (not the real class): keeps the plugins and runs them when models load.
package net.fabricmc.fabric.impl.client.model.loading;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

public final class ModelLoadingPluginManager {
    private static final List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    private ModelLoadingPluginManager() {
    }

    public static void registerPlugin(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    /** Runs every plugin, as a model load does. */
    public static void preparePlugins() {
        ModelLoadingPlugin.Context context = new ModelLoadingPlugin.Context() {
        };
        for (ModelLoadingPlugin plugin : PLUGINS) {
            plugin.onInitializeModelLoader(context);
        }
    }
}
