/*
 * Renders a laser entity as two crossed thin strips that run from the entity's position to a
 * target point read from its synced data, colored from its synced color. The render state keeps a
 * reference to the entity itself so that render can read that data. Culling is switched off
 * because the beam reaches far beyond the entity's own box.
 */
package buddy.client.renderer;

import buddy.client.renderer.states.LaserEntityRenderState;
import buddy.entity.LaserEntity;

import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Draws a thin beam from the laser entity to its synced TARGET in its synced COLOR, at full
 * brightness.
 */
public class LaserRenderer extends class_897<LaserEntity, LaserEntityRenderState> {
    /**
     * Half the beam's width, in blocks.
     */
    private static final float HALF_WIDTH = 0.025F;

    public LaserRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(LaserEntityRenderState state, class_4587 pose, class_4597 buffer, int light) {
        super.method_3936(state, pose, buffer, light);

        // TARGET holds an absolute world position, as the subtraction below shows. COLOR holds
        // red, green and blue as floats, used directly as vertex color with alpha 1.
        Vector3f target = state.entity.method_5841().method_12789(LaserEntity.TARGET);
        Vector3f color = state.entity.method_5841().method_12789(LaserEntity.COLOR);
        class_243 origin = state.entity.method_19538();
        // The pose sits at the entity, so the beam ends at the target minus the entity position.
        Vector3f end = new Vector3f(target).sub((float) origin.field_1352, (float) origin.field_1351, (float) origin.field_1350);

        // Both strips go into the one buffer from class_1921.method_23587. Each strip writes four
        // vertices, each with a position, a color and full light.
        class_4588 consumer = buffer.getBuffer(class_1921.method_23587());
        Matrix4f matrix = pose.method_23760().method_23761();
        // Two strips across each other, one widened sideways and one upwards, so the beam shows from
        // every side.
        addStrip(consumer, matrix, end, new Vector3f(HALF_WIDTH, 0.0F, 0.0F), color);
        addStrip(consumer, matrix, end, new Vector3f(0.0F, HALF_WIDTH, 0.0F), color);
    }

    /**
     * The vertex order is start minus offset, start plus offset, end minus offset, end plus
     * offset. Example: offset (0.025,0,0) and end (0,0,10) put vertices at x -0.025 and 0.025,
     * both at z 0 and again at z 10, a strip 0.05 wide.
     */
    private static void addStrip(class_4588 consumer, Matrix4f matrix, Vector3f end, Vector3f offset, Vector3f color) {
        // 15728880 is full block and sky light.
        consumer.method_22918(matrix, -offset.x(), -offset.y(), -offset.z()).method_22915(color.x(), color.y(), color.z(), 1.0F).method_60803(15728880);
        consumer.method_22918(matrix, offset.x(), offset.y(), offset.z()).method_22915(color.x(), color.y(), color.z(), 1.0F).method_60803(15728880);
        consumer.method_22918(matrix, end.x() - offset.x(), end.y() - offset.y(), end.z() - offset.z()).method_22915(color.x(), color.y(), color.z(), 1.0F).method_60803(15728880);
        consumer.method_22918(matrix, end.x() + offset.x(), end.y() + offset.y(), end.z() + offset.z()).method_22915(color.x(), color.y(), color.z(), 1.0F).method_60803(15728880);
    }

    @Override
    public boolean method_3933(LaserEntity entity, class_4604 frustum, double camX, double camY, double camZ) {
        // Always rendered, so the beam stays visible when the entity's small box is off-screen.
        return true;
    }

    @Override
    public LaserEntityRenderState method_55269() {
        return new LaserEntityRenderState();
    }

    @Override
    public void method_62354(LaserEntity entity, LaserEntityRenderState state, float tickProgress) {
        super.method_62354(entity, state, tickProgress);
        // The entity itself is kept because render reads TARGET, COLOR and the position straight
        // from it instead of from copied fields.
        state.entity = entity;
    }
}
