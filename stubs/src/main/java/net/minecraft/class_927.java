// Stand-in for Minecraft's MobEntityRenderer (not the real class).
package net.minecraft;

public abstract class class_927<T extends class_1308, S extends class_10042, M extends class_583<? super S>> extends class_922<T, S, M> {
    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean hasLabel(class_1297 entity, double squaredDistanceToCamera) {
        return method_4071((T) entity, squaredDistanceToCamera);
    }

    protected boolean method_4071(T entity, double squaredDistanceToCamera) {
        // Just defers to super, while the game also requires the name to be shown or the mob to be
        // targeted.
        return super.hasLabel(entity, squaredDistanceToCamera);
    }
}
