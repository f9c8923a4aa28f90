// Stand-in for Minecraft's DataTracked (not the real interface): what a DataTracker belongs to and tells of changes.
package net.minecraft;

public interface class_9221 {
    void method_5674(class_2940<?> data);
}
