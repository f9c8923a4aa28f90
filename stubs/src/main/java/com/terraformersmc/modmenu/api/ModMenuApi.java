// Stand-in for ModMenu's ModMenuApi (not the real interface): the "modmenu" entrypoint, handing out its mod's config screen factory.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {

    /**
     * Abstract here; in ModMenu this is a default method whose factory returns null.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
