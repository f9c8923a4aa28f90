/*
 * Carries a reference to the whole LaserEntity rather than copied values.
 */
package buddy.client.renderer.states;

import buddy.entity.LaserEntity;

import net.minecraft.class_10017;

public class LaserEntityRenderState extends class_10017 {
    public LaserEntity entity;
}
