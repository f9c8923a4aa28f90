/*
 * Registers the getAllBuddies command. It spawns one entity of every type in BuddyEntities.BUDDIES
 * at the caller's position and calls method_6170 with the calling player on each one. It then
 * sends a translated success message and returns 1.
 */
package buddy.command;

import buddy.entity.BuddyTemplate;
import buddy.init.BuddyEntities;
import buddy.platform_api.registry.ModRegistryContent;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3730;

public class GetAllBuddiesCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("getAllBuddies")
                        .requires((source) -> source.method_43737() && source.method_9259(2))
                        .executes(GetAllBuddiesCommand::handle)
        );
    }

    private static int handle(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_1937 level = source.method_9225();
        class_243 pos = source.method_9222();
        class_1657 player = source.method_44023();

        for(ModRegistryContent<class_1299<BuddyTemplate>> buddyHolder : BuddyEntities.BUDDIES.values()) {
            // One entity per registry entry, so adding entries to BUDDIES adds spawns here.
            BuddyTemplate buddy = buddyHolder.get().method_5883(level, class_3730.field_16462);
            // The position is set before method_8649 adds the entity, so it first appears at the
            // source position.
            buddy.method_33574(pos);
            level.method_8649(buddy);
            // Runs after spawning, with the player obtained from method_44023.
            buddy.method_6170(player);
        }

        source.method_9226(() -> class_2561.method_43471("buddy_mod.command.get_all_buddies.success"), false);
        return 1;
    }
}
