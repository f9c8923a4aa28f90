// Stand-in for Minecraft's Tameable (not the real interface): an owner by UUID, looked up among the players of the world.
package net.minecraft;

import java.util.UUID;

public interface class_6025 {
    UUID method_6139();

    class_1924 method_48926();

    default class_1309 method_35057() {
        UUID owner = this.method_6139();
        return owner == null ? null : this.method_48926().method_18470(owner);
    }
}
