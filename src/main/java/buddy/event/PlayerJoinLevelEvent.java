/*
 * Shows an update notice in the client chat when the local player joins a level while
 * BuddyDataGenerator.USER_SHOULD_UPDATE is set.
 */
package buddy.event;

import buddy.pack.content_generators.BuddyDataGenerator;
import buddy.platform_api.event.ModEventHooks;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class PlayerJoinLevelEvent {
    public static void register() {
        // The listener acts only for client-side levels and only for the entity that is the
        // client's field_1724. The flag is cleared before the message is sent, so later joins stay
        // quiet until it is set again. The message joins a literal prefix styled field_1054 with
        // the translated key buddy_mod.please_update_mod styled field_1068.
        ModEventHooks.ENTITY_JOINED_LEVEL.addListener(evt -> {
            class_1937 level = evt.getLevel();
            class_1297 entity = evt.getEntity();
            if (level.method_8608()) {
                var client = class_310.method_1551();
                if (BuddyDataGenerator.USER_SHOULD_UPDATE && entity == client.field_1724) {
                    BuddyDataGenerator.USER_SHOULD_UPDATE = false;
                    client.method_44714()
                        .method_44736(
                            class_2561.method_43470("Buddy Mod: ")
                                .method_27692(class_124.field_1054)
                                .method_10852(
                                    class_2561.method_43471("buddy_mod.please_update_mod")
                                        .method_27692(class_124.field_1068)
                                ),
                            false
                        );
                }
            }
        });
    }
}
