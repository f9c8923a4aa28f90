/*
 * Per-frame values for a death ray: its timer and the partial tick.
 */
package buddy.client.renderer.states;

import net.minecraft.class_10017;

public class DeathRayRenderState extends class_10017 {
    public int deathRayTime;
    public float partialTicks;
}
