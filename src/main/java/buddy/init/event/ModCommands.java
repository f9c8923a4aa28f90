/*
 * Adds a COMMANDS listener that passes each supplied dispatcher to GetAllBuddiesCommand for
 * registration.
 */
package buddy.init.event;

import buddy.command.GetAllBuddiesCommand;
import buddy.platform_api.event.ModEventHooks;

public class ModCommands {
    public static void register() {
        ModEventHooks.Registration.COMMANDS.addListener((dispatcher) -> {
            GetAllBuddiesCommand.register(dispatcher);
        });
    }
}
