// Stand-in for Minecraft's FlyingItemEntityRenderer (not the real class): draws a thrown entity's item, facing the camera.
package net.minecraft;

/**
 * Keeps a copy of the entity's stack in its render state, and rendering draws that copy with the
 * item renderer at the chosen scale, which is 1 by default.
 */
public class class_953<T extends class_1297 & class_3856> extends class_897<T, class_953.ItemState> {
    private final class_918 itemRenderer;
    private final float scale;

    public class_953(class_5617.class_5618 context) {
        this(context, 1.0F);
    }

    public class_953(class_5617.class_5618 context, float scale) {
        super(context);
        this.itemRenderer = context.getItemRenderer();
        this.scale = scale;
    }

    @Override
    public ItemState method_55269() {
        return new ItemState();
    }

    @Override
    public void method_62354(T entity, ItemState state, float tickDelta) {
        super.method_62354(entity, state, tickDelta);
        state.stack = entity.method_7495().method_7972();
    }

    @Override
    public void method_3936(ItemState state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22905(this.scale, this.scale, this.scale);
        matrices.method_22907(this.field_4676.method_24197());
        this.itemRenderer.method_23178(state.stack, class_811.field_4317, light, class_4608.field_21444, matrices, vertexConsumers, null, 0);
        matrices.method_22909();
        super.method_3936(state, matrices, vertexConsumers, light);
    }

    /** The render state of a flying item: the stack it shows. */
    public static class ItemState extends class_10017 {
        public class_1799 stack = class_1799.field_8037;
    }
}
