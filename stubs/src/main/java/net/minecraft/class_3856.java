// Stand-in for Minecraft's FlyingItemEntity (not the real interface): an entity shown as an item.
package net.minecraft;

public interface class_3856 {
    class_1799 method_7495();
}
