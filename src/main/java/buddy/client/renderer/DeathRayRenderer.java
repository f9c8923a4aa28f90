/*
 * Queues the death ray's visuals on DeathRayRenderQueue instead of drawing them here. Each frame
 * it adds one charge-up effect and three beam layers, each with the current pose entry. The beam
 * width follows the entity's remaining ray time, smoothed with the partial tick that method_62354
 * saves into the state.
 */
package buddy.client.renderer;

import buddy.client.renderer.states.DeathRayRenderState;
import buddy.entity.DeathRayEntity;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Vector3f;

public class DeathRayRenderer extends class_897<DeathRayEntity, DeathRayRenderState> {
    public DeathRayRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(DeathRayRenderState state, class_4587 pose, class_4597 buffer, int light) {
        super.method_3936(state, pose, buffer, light);

        float length = 100f;
        // In entity-local space, the beam runs from 100 units straight up down to just above the
        // origin.
        Vector3f start = new Vector3f(0, length, 0);
        Vector3f end = new Vector3f(0, 0.01f, 0);

        Vector3f blueRayColor = new Vector3f(0.4f, 0.4f, 0.9f);
        Vector3f redRayColor = new Vector3f(0.9f, 0.1f, 0.1f);
        Vector3f yellowRayColor = new Vector3f(0.8f, 0.8f, 0.2f);

        // Subtracting the partial tick makes the width change smoothly between ticks. The result
        // is clamped at 0 so it never goes negative.
        float deathRayTime = Math.max(state.deathRayTime - state.partialTicks, 0);
        // The width depends on 1 - time / 20. That argument is 0 at time 20 and 1 at time 0.
        float deathRayWidth = 1.35f - class_3532.method_27285(1 - deathRayTime / 20f);

        DeathRayRenderQueue.addChargeUp(new DeathRayRenderQueue.ChargeUpContent(end, new Vector3f(0f, 1.0f, 0f), 1.0f, 15.0f, redRayColor, yellowRayColor, pose.method_23760()));
        // The three beams share one base width at different fractions: blue 0.3, yellow 0.4 and
        // red 0.6. Red is therefore the widest and blue the narrowest.
        DeathRayRenderQueue.addDeathRay(new DeathRayRenderQueue.DeathRayContent(start, end, deathRayWidth * 0.3f, length, 1.4f, 3.7f, blueRayColor, pose.method_23760()));
        DeathRayRenderQueue.addDeathRay(new DeathRayRenderQueue.DeathRayContent(start, end, deathRayWidth * 0.4f, length, 1.0f, 2.3f, yellowRayColor, pose.method_23760()));
        DeathRayRenderQueue.addDeathRay(new DeathRayRenderQueue.DeathRayContent(start, end, deathRayWidth * 0.6f, length, 0.7f, 1.4f, redRayColor, pose.method_23760()));
    }

    /**
     * Returning true means the entity is never culled, so the ray is queued even when the entity
     * is outside the view.
     */
    @Override
    public boolean method_3933(DeathRayEntity entity, class_4604 frustum, double camX, double camY, double camZ) {
        return true;
    }


    @Override public DeathRayRenderState method_55269() {
        return new DeathRayRenderState();
    }

    @Override
    public void method_62354(DeathRayEntity entity, DeathRayRenderState state, float tickProgress) {
        super.method_62354(entity, state, tickProgress);
        state.deathRayTime = entity.getDeathRayTime();
        // Saved because the draw method receives no tick progress of its own.
        state.partialTicks = tickProgress;
    }
}
