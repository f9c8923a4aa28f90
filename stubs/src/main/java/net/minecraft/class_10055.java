// Stand-in for Minecraft's PlayerEntityRenderState (not the real class): adds the cape's lean.
package net.minecraft;

public class class_10055 extends class_10034 {
    public float field_53536;
    public float field_53537;
    public float field_53538;
    public float glidingProgress;

    public float method_64259() {
        return this.glidingProgress;
    }
}
