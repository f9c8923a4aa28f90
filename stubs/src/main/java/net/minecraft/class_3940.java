// Stand-in for Minecraft's BillboardParticle (not the real class): a particle drawn as one square facing the camera.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public abstract class class_3940 extends class_703 {
    protected float field_17867 = 0.1F;

    protected class_3940(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public float method_18132(float tickDelta) {
        return this.field_17867;
    }

    protected abstract float method_18133();

    protected abstract float method_18134();

    protected abstract float method_18135();

    protected abstract float method_18136();

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        class_243 cameraPos = camera.method_19326();
        float x = (float) (class_3532.method_16436(tickDelta, this.field_3858, this.field_3874) - cameraPos.field_1352);
        float y = (float) (class_3532.method_16436(tickDelta, this.field_3838, this.field_3854) - cameraPos.field_1351);
        float z = (float) (class_3532.method_16436(tickDelta, this.field_3856, this.field_3871) - cameraPos.field_1350);
        // The roll here uses only the current angle, while the game lerps between the previous and
        // current angle by tickDelta.
        Quaternionf rotation = new Quaternionf(camera.getRotation()).rotateZ(this.field_3839);
        float size = method_18132(tickDelta);
        int light = method_3068(tickDelta);
        float[][] corners = {{1.0F, -1.0F, method_18134(), method_18136()}, {1.0F, 1.0F, method_18134(), method_18135()}, {-1.0F, 1.0F, method_18133(), method_18135()}, {-1.0F, -1.0F, method_18133(), method_18136()}};
        for (float[] corner : corners) {
            Vector3f vertex = new Vector3f(corner[0], corner[1], 0.0F).rotate(rotation).mul(size).add(x, y, z);
            vertexConsumer.method_22912(vertex.x(), vertex.y(), vertex.z()).method_22913(corner[2], corner[3]).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
        }
    }
}
