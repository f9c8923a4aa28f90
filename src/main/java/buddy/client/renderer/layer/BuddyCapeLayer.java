/*
 * Adds a cape to a buddy's rendering. The cape model is baked once from the CAPE model layer,
 * posed from the render state, and drawn with the texture the buddy's data names, at the light the
 * renderer passes in. A buddy whose state carries no data or no cape texture draws nothing.
 */
package buddy.client.renderer.layer;

import buddy.client.model.BuddyCapeModel;
import buddy.client.model.BuddyModel;
import buddy.client.renderer.BuddyRenderer;
import buddy.client.renderer.states.BuddyRenderState;

import net.minecraft.class_10055;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;

/**
 * Draws BuddyCapeModel with the buddy's cape texture; a buddy without a cape texture gets nothing.
 */
public class BuddyCapeLayer extends class_3887<class_10055, BuddyModel> {
    private final BuddyCapeModel model;

    public BuddyCapeLayer(class_3883<class_10055, BuddyModel> context, class_5599 modelLoader) {
        super(context);
        this.model = new BuddyCapeModel(modelLoader.method_32072(BuddyRenderer.CAPE));
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_10055 state, float limbAngle, float limbDistance) {
        // The state has to be a BuddyRenderState, created by the renderer this layer is attached
        // to. Any other state type fails this cast.
        BuddyRenderState buddyState = (BuddyRenderState) state;
        class_2960 cape = buddyState.data == null ? null : buddyState.data.getCapeTexture();
        if (cape == null) {
            return;
        }

        // method_2819 poses the cape from the state, sitting included.
        this.model.method_2819(state);
        // class_1921.method_23576 picks a render type for the cape texture, and the overlay is the
        // fixed class_4608.field_21444.
        this.model.method_60879(matrices, vertexConsumers.getBuffer(class_1921.method_23576(cape)), light, class_4608.field_21444);
    }
}
