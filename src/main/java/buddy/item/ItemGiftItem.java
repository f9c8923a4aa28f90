/*
 * An item that, when used, opens the gift screen named at construction. It is registered under
 * keyName, and using it consumes nothing and reports success on both sides.
 */
package buddy.item;

import buddy.client.ClientAccess;
import buddy.init.BuddyItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;

public class ItemGiftItem extends class_1792 {
    private final String screenName;
    public ItemGiftItem(String screenName, String keyName){
        // The item settings receive the registry key that BuddyItems.ITEMS gives for keyName
        // before the item is built.
        super(new class_1792.class_1793().method_63686(BuddyItems.ITEMS.key(keyName)));
        this.screenName = screenName;
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Only opens the gift screen, on the client. The item is consumed by
        // ServerboundItemGiftPacket once the player has chosen.
        if (level.method_8608()) {
            ClientAccess.setScreen(this.screenName, 0);
        }
        return class_1269.field_5812;
    }
}
