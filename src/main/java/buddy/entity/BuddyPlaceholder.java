/*
 * A BuddyTemplate that looks up the entity type named by its containedType tag while it reads
 * saved data. When that type is registered, it spawns an entity of that type built from the same
 * tag and removes itself. Otherwise it keeps the name and writes it back on save. Interacting with
 * an empty hand while method_6181() holds opens the "buddy_placeholder" screen through
 * ClientAccess.
 */
package buddy.entity;

import buddy.client.ClientAccess;
import buddy.data.BuddyData;

import com.mojang.logging.LogUtils;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3730;
import net.minecraft.class_7923;

import org.slf4j.Logger;

public class BuddyPlaceholder extends BuddyTemplate {
    /**
     * These shared data values for the two placeholder kinds differ only in the third constructor
     * argument, which is true for the premium one.
     */
    public static final BuddyData PLACEHOLDER_DATA = new BuddyData("Buddy Placeholder", null, false, null, false, null);
    public static final BuddyData PREMIUM_PLACEHOLDER_DATA = new BuddyData("Premium Buddy Placeholder", null, true, null, false, null);
    private static final Logger LOGGER = LogUtils.getLogger();
    private String containedType;

    public BuddyPlaceholder(class_1299<BuddyPlaceholder> type, class_1937 level, BuddyData placeholderData) {
        super(type, level, placeholderData);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Only an empty stack while method_6181() holds opens the screen. Anything else goes to
        // BuddyTemplate's handling, such as ability items and taming.
        if (this.method_6181() && player.method_5998(hand).method_7960()) {
            if (player.method_37908().method_8608()) {
                ClientAccess.setScreen("buddy_placeholder", this.method_5628());
            }
            return class_1269.field_5812;
        } else {
            return super.method_5992(player, hand);
        }
    }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        this.containedType = nbt.method_10558("containedType");
        class_2378<class_1299<?>> entityTypes = class_7923.field_41177;
        class_2960 buddyLocation = class_2960.method_60654(this.containedType);
        // Checking the registry first means the get() below always has a value. The cast requires
        // that type to produce a BuddyTemplate.
        if (entityTypes.method_10250(buddyLocation)) {
            Optional<class_1299<?>> buddyType = entityTypes.method_17966(buddyLocation);
            BuddyTemplate buddyEntity = (BuddyTemplate) buddyType.get().method_5883(method_37908(), class_3730.field_16468);
            // The replacement reads the whole tag before method_8649 adds it, and this placeholder
            // is removed only after that.
            buddyEntity.method_5651(nbt);
            LOGGER.info("Found original buddy! Replacing placeholder with [{}]", this.containedType);
            method_37908().method_8649(buddyEntity);
            this.method_31472();
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Writing containedType back keeps the type name across later saves while that type is
        // still not registered. A placeholder that was never loaded has none.
        if (this.containedType != null) nbt.method_10582("containedType", this.containedType);
    }
}
