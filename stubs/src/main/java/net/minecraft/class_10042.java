// Stand-in for Minecraft's LivingEntityRenderState (not the real class).
package net.minecraft;

public class class_10042 extends class_10017 {
    public float field_53446;
    public float field_53447;
    public float field_53448;
    public float field_53450;
    public float field_53451;
    public float field_53453 = 1.0F;
    public boolean field_53460;
    public boolean field_53461;
    public boolean field_53462;
    public class_2350 field_53463;
    public class_4050 pose = class_4050.field_18076;
    public boolean baby;

    public boolean method_62613(class_4050 pose) {
        return this.pose == pose;
    }
}
