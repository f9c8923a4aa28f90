// Stand-in for Minecraft's TradedItem (not the real record): the item a trader asks for, and how many.
package net.minecraft;

public record class_9306(class_1792 item, int count) {
}
