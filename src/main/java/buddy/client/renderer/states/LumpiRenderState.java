/*
 * Adds the tame flag that LumpiRenderer sets and uses to choose textures.
 */
package buddy.client.renderer.states;

import net.minecraft.class_10085;

public class LumpiRenderState extends class_10085 {
    public boolean isTame;
}
