// Stand-in for Minecraft's HeldItemFeatureRenderer (not the real class): draws the items in the hands at the arms.
package net.minecraft;

public class class_989<S extends class_10034, M extends class_583<? super S> & class_3881> extends class_3887<S, M> {
    private final class_918 itemRenderer = new class_918();

    public class_989(class_3883<S, M> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, S state, float limbAngle, float limbDistance) {
        renderItem(state.rightHandStack, class_811.field_4320, class_1306.field_6183, matrices, vertexConsumers, light);
        renderItem(state.leftHandStack, class_811.field_4323, class_1306.field_6182, matrices, vertexConsumers, light);
    }

    private void renderItem(class_1799 stack, class_811 mode, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) {
            return;
        }
        matrices.method_22903();
        getContextModel().method_2803(arm, matrices);
        // Moves without the game's two turns and per-arm sideways offset, which set the item into
        // the hand.
        matrices.method_46416(0.0F, 0.625F, -0.125F);
        this.itemRenderer.method_23178(stack, mode, light, class_4608.field_21444, matrices, vertexConsumers, null, 0);
        matrices.method_22909();
    }
}
