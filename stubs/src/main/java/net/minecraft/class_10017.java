// Stand-in for Minecraft's EntityRenderState (not the real class): what an entity renderer read from its entity.
package net.minecraft;

public class class_10017 {
    public double x;
    public double y;
    public double z;
    public float age;
    public float width;
    public float height;
    public float field_53331;
    public double squaredDistanceToCamera;
    public boolean invisible;
    /** Filled only while the entity's name label shows. */
    public class_2561 field_53337;
    /** Filled only while the entity's name label shows. */
    public class_243 field_53338;
    public class_10018 field_53324;

    /** Stand-in for EntityRenderState.LeashData: the two ends of a leash and their light. */
    public static class class_10018 {
        public class_243 field_53339 = class_243.field_1353;
        public class_243 field_53340 = class_243.field_1353;
        public class_243 field_53341 = class_243.field_1353;
        public int field_53342 = 0;
        public int field_53343 = 0;
        public int field_53344 = 15;
        public int field_53345 = 15;
    }
}
