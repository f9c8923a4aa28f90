// Stand-in for Minecraft's ModelTransformer (not the real interface): turns one model definition into another.
package net.minecraft;

@FunctionalInterface
public interface class_9953 {
    class_5609 apply(class_5609 modelData);
}
