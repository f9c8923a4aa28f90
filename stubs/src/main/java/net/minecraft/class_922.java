// Stand-in for Minecraft's LivingEntityRenderer (not the real class): sets up the model from the state, draws it in the layer
// the renderer asks for, then its features, then the name label.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Typed on the plain entity and state (not T and S) so that subclasses can also override the plain
// methods, as the game's bridge methods let them.
public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<class_1297, class_10017> implements class_3883<S, M> {
    protected M field_4737;
    protected final List<class_3887<S, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean method_4046(class_3887<S, M> feature) {
        return this.field_4738.add(feature);
    }

    @Override
    public M getModel() {
        return this.field_4737;
    }

    public abstract class_2960 method_3885(S state);

    @Override
    @SuppressWarnings("unchecked")
    public void method_62354(class_1297 entity, class_10017 state, float tickDelta) {
        method_62355((T) entity, (S) state, tickDelta);
    }

    public void method_62355(T entity, S state, float tickDelta) {
        // Sets only yaw, head yaw, pitch and the baby flag, while the game's method also fills the
        // scale, hurt, death and limb-swing fields, which here keep whatever they held.
        super.method_62354(entity, state, tickDelta);
        state.field_53446 = class_3532.method_17821(tickDelta, entity.field_6220, entity.field_6283);
        state.field_53447 = entity.method_5791() - state.field_53446;
        state.field_53448 = entity.method_36455();
        state.baby = entity.method_6109();
    }

    @Override
    protected float method_55831(class_10017 state) {
        return method_55832((class_10042) state);
    }

    // Takes the plain living state (not S), as the game's bridge method lets callers pass it.
    protected float method_55832(class_10042 state) {
        float radius = super.method_55831(state);
        return state.baby ? radius * 0.5F : radius;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_3936(class_10017 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054((S) state, matrices, vertexConsumers, light);
    }

    public void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22905(state.field_53453, state.field_53453, state.field_53453);
        method_4058(state, matrices, state.field_53446, state.field_53453);
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        method_4042(state, matrices);
        matrices.method_46416(0.0F, -1.501F, 0.0F);
        this.field_4737.method_2819(state);
        boolean visible = method_4056(state);
        boolean translucent = !visible && !state.field_53461;
        class_1921 layer = method_24302(state, visible, translucent, state.field_53462);
        if (layer != null) {
            int overlay = method_23622(state, method_23185(state));
            int color = class_9848.method_61322(translucent ? 654311423 : -1, method_62484(state));
            this.field_4737.method_62100(matrices, vertexConsumers.getBuffer(layer), light, overlay, color);
        }
        if (method_62483(state)) {
            for (class_3887<S, M> feature : this.field_4738) {
                feature.method_4199(matrices, vertexConsumers, light, state, state.field_53447, state.field_53448);
            }
        }
        matrices.method_22909();
        super.method_3936(state, matrices, vertexConsumers, light);
    }

    /** Turns the model to the body's yaw. */
    protected void method_4058(S state, class_4587 matrices, float bodyYaw, float baseHeight) {
        // Only turns by body yaw, while the game's method also tips a dying entity over, spins one
        // in a riptide and lays a sleeping one down.
        matrices.method_22907(new org.joml.Quaternionf().rotationY((180.0F - bodyYaw) * ((float) Math.PI / 180.0F)));
    }

    protected void method_4042(S state, class_4587 matrices) {
    }

    protected boolean method_4056(S state) {
        return !state.invisible;
    }

    protected float method_23185(S state) {
        return 0.0F;
    }

    /** The overlay: white flash by progress, red while hurt. */
    public static int method_23622(class_10042 state, float whiteOverlayProgress) {
        return class_4608.packUv((int) (whiteOverlayProgress * 15.0F), state.field_53460 ? 3 : 10);
    }

    /** The layer the model is drawn in, from the texture; null draws nothing. */
    protected class_1921 method_24302(S state, boolean showBody, boolean translucent, boolean showOutline) {
        class_2960 texture = method_3885(state);
        if (translucent) {
            return class_1921.getItemEntityTranslucentCull(texture);
        } else if (showBody) {
            return this.field_4737.getLayer(texture);
        } else {
            return showOutline ? class_1921.getOutline(texture) : null;
        }
    }

    protected boolean method_62483(S state) {
        return true;
    }

    /** The tint the model is drawn with: white. */
    protected int method_62484(S state) {
        return -1;
    }
}
