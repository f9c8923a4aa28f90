/*
 * Supplies the mod menu with a factory that builds a new ConfigScreen over the given parent screen
 * each time it is called.
 */
package buddy.fabric;

import buddy.client.gui.ConfigScreen;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class FabricModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (parent) -> {
            return new ConfigScreen(parent);
        };
    }
}
