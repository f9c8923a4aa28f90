// Stand-in for Minecraft's WolfEntityRenderState (not the real class).
package net.minecraft;

public class class_10085 extends class_10042 {
    public boolean field_53624;
    public boolean field_53625;
    public float field_53626;
    public float field_53627;
    public float field_53628;
    public float field_53629 = 1.0F;
    public class_2960 field_53630;
    public class_1767 field_53631;
    public class_1799 field_53632 = class_1799.field_8037;

    /** The body's roll while shaking (offset shifts the phase), 0 when not shaking. */
    public float method_62618(float offset) {
        // Minecraft divides the progress plus offset by 1.8, clamps it to 0 to 1, and multiplies
        // in a second sine eleven times as fast. This stub uses one unclamped sine of (progress +
        // offset) times pi.
        if (this.field_53628 <= 0.0F) {
            return 0.0F;
        }
        return (float) Math.sin((this.field_53628 + offset) * Math.PI) * 0.15F * (float) Math.PI;
    }
}
