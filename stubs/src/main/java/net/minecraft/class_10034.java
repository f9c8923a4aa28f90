// Stand-in for Minecraft's BipedEntityRenderState (not the real class).
package net.minecraft;

public class class_10034 extends class_10042 {
    public float field_53404;
    public float field_53405 = 1.0F;
    public class_1799 rightHandStack = class_1799.field_8037;
    public class_1799 leftHandStack = class_1799.field_8037;
}
