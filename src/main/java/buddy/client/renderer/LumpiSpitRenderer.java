/*
 * Renders the spit projectile as two crossed white strips centered on the entity and turned to its
 * current yaw and pitch. The rotation is applied inside a pushed pose and popped before the base
 * renderer draws. The render state is filled with the entity's raw current and previous rotations.
 */
package buddy.client.renderer;

import buddy.client.renderer.states.LumpiSpitRenderState;
import buddy.entity.projectile.LumpiSpitEntity;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Draws the spit as a short white streak that points along the entity's yaw and pitch.
 */
public class LumpiSpitRenderer extends class_897<LumpiSpitEntity, LumpiSpitRenderState> {
    /**
     * Length and half width of the streak, in blocks.
     */
    private static final float LENGTH = 0.25F;
    private static final float HALF_WIDTH = 0.0625F;

    public LumpiSpitRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(LumpiSpitRenderState state, class_4587 pose, class_4597 buffer, int light) {
        // The push here and the pop below confine the rotation to the streak, so super.method_3936
        // afterwards draws with the unrotated pose.
        pose.method_22903();
        // Degrees to radians: yaw turns about Y, then pitch tips the streak up or down.
        pose.method_22907(new Quaternionf().rotateY(-state.yRot * ((float) Math.PI / 180F)));
        pose.method_22907(new Quaternionf().rotateX(state.xRot * ((float) Math.PI / 180F)));

        class_4588 consumer = buffer.getBuffer(class_1921.method_23587());
        Matrix4f matrix = pose.method_23760().method_23761();
        // Two strips across each other along +Z, the direction a yaw of 0 faces.
        addStrip(consumer, matrix, HALF_WIDTH, 0.0F, light);
        addStrip(consumer, matrix, 0.0F, HALF_WIDTH, light);
        pose.method_22909();

        super.method_3936(state, pose, buffer, light);
    }

    /**
     * The streak is centered on the entity. A LENGTH of 0.25 runs it from z -0.125 to 0.125, and a
     * HALF_WIDTH of 0.0625 makes it 0.125 across. Vertices use the incoming light and opaque
     * white.
     */
    private static void addStrip(class_4588 consumer, Matrix4f matrix, float offsetX, float offsetY, int light) {
        consumer.method_22918(matrix, -offsetX, -offsetY, -LENGTH / 2.0F).method_22915(1.0F, 1.0F, 1.0F, 1.0F).method_60803(light);
        consumer.method_22918(matrix, offsetX, offsetY, -LENGTH / 2.0F).method_22915(1.0F, 1.0F, 1.0F, 1.0F).method_60803(light);
        consumer.method_22918(matrix, -offsetX, -offsetY, LENGTH / 2.0F).method_22915(1.0F, 1.0F, 1.0F, 1.0F).method_60803(light);
        consumer.method_22918(matrix, offsetX, offsetY, LENGTH / 2.0F).method_22915(1.0F, 1.0F, 1.0F, 1.0F).method_60803(light);
    }

    @Override
    public LumpiSpitRenderState method_55269() {
        return new LumpiSpitRenderState();
    }

    @Override
    public void method_62354(LumpiSpitEntity entity, LumpiSpitRenderState state, float tickProgress) {
        super.method_62354(entity, state, tickProgress);
        // Raw current and previous rotations, as the entity holds them.
        state.xRot = entity.method_36455();
        state.yRot = entity.method_36454();
        // The previous-tick values are stored too, but render reads only xRot and yRot, so the
        // streak follows the current rotation with no blending by tickProgress.
        state.xRotO = entity.field_6004;
        state.yRotO = entity.field_5982;
    }
}
