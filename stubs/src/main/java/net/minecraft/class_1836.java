// Stand-in for Minecraft's TooltipType (not the real interface): whether a tooltip is the basic or the advanced one.
package net.minecraft;

public interface class_1836 {
    /**
     * Only one type exists here, while the game has a basic and an advanced one.
     */
    class_1836 field_41070 = new class_1836() {
    };
}
