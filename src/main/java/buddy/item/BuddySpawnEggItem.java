/*
 * Spawn egg item whose display name is built from the BuddyData it was given, followed by the
 * translated "buddy_mod.spawn_egg" text.
 */
package buddy.item;

import buddy.data.BuddyData;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2561;

public class BuddySpawnEggItem extends class_1826 {
    private BuddyData data;
    public BuddySpawnEggItem(class_1299<? extends class_1308> type, class_1792.class_1793 props, BuddyData data) {
        super(type, props);
        this.data = data;
    }
    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470(data.getName()).method_10852(
            class_2561.method_43471("buddy_mod.spawn_egg")
        );
    }
}
