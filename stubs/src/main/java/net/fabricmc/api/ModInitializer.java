// Stand-in for Fabric Loader's ModInitializer (not the real interface): the "main" entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
