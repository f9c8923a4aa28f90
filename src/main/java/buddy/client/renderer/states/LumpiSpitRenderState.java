/*
 * Holds two pairs of x and y rotations for a spit projectile.
 */
package buddy.client.renderer.states;

import net.minecraft.class_10017;

public class LumpiSpitRenderState extends class_10017 {
    public float xRot;
    public float yRot;
    public float xRotO;
    public float yRotO;
}
