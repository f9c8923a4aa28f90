// Stand-in for Minecraft's SpawnEggItem (not the real class): an item that holds the entity type it spawns, and spawns it when used on a block.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<?> type;

    public class_1826(class_1299<? extends class_1308> type, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
    }

    public class_1299<?> method_8015(class_1799 stack) {
        return this.type;
    }

    /** On a server world: makes the entity of the stack's type on the block next to the clicked side, at the middle of its floor, adds it to the world and uses up one egg. */
    public class_1269 method_7884(class_1838 context) {
        if (context.method_8045() instanceof class_3218 world) {
            // Always the neighbouring block; the game spawns inside a clicked block that has no
            // collision shape.
            class_2338 pos = context.method_8037().method_10093(context.method_8038());
            class_1297 entity = method_8015(context.method_8041()).method_5883(world, class_3730.field_16465);
            if (entity != null) {
                entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
                world.method_8649(entity);
                context.method_8041().method_7934(1);
            }
        }
        return class_1269.field_5812;
    }
}
