// Stand-in for Minecraft's EntityRenderer (not the real class): fills a render state from an entity, then draws from the state.
package net.minecraft;

import org.joml.Matrix4f;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    /** Layer of name labels: one quad per character. */
    public static final class_1921 LABEL_LAYER = new class_1921("text", null) {
    };

    protected final class_898 field_4676;
    protected final class_327 textRenderer;
    protected float shadowRadius;

    protected class_897(class_5617.class_5618 context) {
        this.field_4676 = context.getRenderDispatcher();
        this.textRenderer = context.getTextRenderer();
    }

    public abstract S method_55269();

    /** A new render state filled from the entity. */
    public final S getAndUpdateRenderState(T entity, float tickDelta) {
        // A new state is made on every call here. The game's renderer keeps one state of its own
        // and refills it each time.
        S state = method_55269();
        method_62354(entity, state, tickDelta);
        return state;
    }

    /** Whether any part of the entity's box is in view. */
    public boolean method_3933(T entity, class_4604 frustum, double cameraX, double cameraY, double cameraZ) {
        // Only the frustum is checked here. The game first asks the entity whether it renders at
        // this camera distance, and it also shows entities that ignore the frustum.
        return frustum.isVisible(entity.method_5829().method_1014(0.5));
    }

    /** Whether the entity's name label shows: a named entity near the camera. */
    protected boolean hasLabel(T entity, double squaredDistanceToCamera) {
        return entity.hasCustomName() && squaredDistanceToCamera < 4096.0;
    }

    public void method_62354(T entity, S state, float tickDelta) {
        state.x = class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317());
        state.y = class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318());
        state.z = class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321());
        state.age = entity.field_6012 + tickDelta;
        state.width = entity.method_17681();
        state.height = entity.method_17682();
        state.field_53331 = (float) (entity.method_23320() - entity.method_23318());
        state.squaredDistanceToCamera = this.field_4676.getSquaredDistanceToCamera(entity);
        // As in the game, the label and its position are filled only while the label shows.
        if (hasLabel(entity, state.squaredDistanceToCamera)) {
            state.field_53337 = entity.method_5476();
            state.field_53338 = new class_243(0.0, state.height, 0.0);
        } else {
            state.field_53337 = null;
            state.field_53338 = null;
        }
    }

    protected float method_55831(S state) {
        return this.shadowRadius;
    }

    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (state.field_53337 != null) {
            method_3926(state, state.field_53337, matrices, vertexConsumers, light);
        }
    }

    /** Draws the text above the label position, facing the camera; nothing without a position. */
    protected void method_3926(S state, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_243 pos = state.field_53338;
        if (pos == null) {
            return;
        }
        matrices.method_22903();
        matrices.method_22904(pos.field_1352, pos.field_1351 + 0.5, pos.field_1350);
        matrices.method_22907(this.field_4676.method_24197());
        matrices.method_22905(0.025F, -0.025F, 0.025F);
        Matrix4f matrix = matrices.method_23760().method_23761();
        String string = text.getString();
        float x = -this.textRenderer.method_1727(string) / 2.0F;
        // A plain white quad is emitted for each character's width instead of glyphs. The game
        // draws the label through the text renderer, with a see-through background.
        class_4588 vertices = vertexConsumers.getBuffer(LABEL_LAYER);
        for (int i = 0; i < string.length(); i++) {
            float width = this.textRenderer.method_1727(String.valueOf(string.charAt(i)));
            vertices.method_22918(matrix, x, 0.0F, 0.0F).color(-1).method_60803(light);
            vertices.method_22918(matrix, x, 9.0F, 0.0F).color(-1).method_60803(light);
            vertices.method_22918(matrix, x + width, 9.0F, 0.0F).color(-1).method_60803(light);
            vertices.method_22918(matrix, x + width, 0.0F, 0.0F).color(-1).method_60803(light);
            x += width;
        }
        matrices.method_22909();
    }
}
