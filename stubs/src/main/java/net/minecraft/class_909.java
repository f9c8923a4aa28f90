// Stand-in for Minecraft's BipedEntityRenderer (not the real class): a mob renderer that also reads the held items.
package net.minecraft;

public abstract class class_909<T extends class_1308, S extends class_10034, M extends class_572<? super S>> extends class_927<T, S, M> {
    public class_909(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    @Override
    public void method_62355(T entity, S state, float tickDelta) {
        method_62366(entity, state, tickDelta);
    }

    public void method_62366(T entity, S state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        // The main hand always goes to the right and the off hand to the left. The game swaps them
        // for a left-handed entity.
        state.rightHandStack = entity.method_5998(class_1268.field_5808).method_7972();
        state.leftHandStack = entity.method_5998(class_1268.field_5810).method_7972();
    }
}
