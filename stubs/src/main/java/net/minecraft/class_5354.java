// Stand-in for Minecraft's Angerable (not the real interface): anger time and the UUID of the entity angered at.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
    int method_29507();

    UUID method_29508();

    class_1309 method_5968();

    default boolean method_29511() {
        return this.method_29507() > 0;
    }

    default boolean method_29515(class_1309 entity, class_3218 world) {
        // Skips the game's targetability and universal-anger checks.
        return entity.method_5667().equals(this.method_29508());
    }
}
