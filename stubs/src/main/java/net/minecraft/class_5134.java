// Stand-in for Minecraft's EntityAttributes (not the real class): the attributes the mod names, registered under their vanilla ids.
package net.minecraft;

/**
 * Each attribute is registered with its fallback, minimum and maximum, then read back as its
 * registry entry.
 */
public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("max_health", 20.0, 1.0, 1024.0);
    public static final class_6880<class_1320> field_23717 = register("follow_range", 32.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_23719 = register("movement_speed", 0.7, 0.0, 1024.0);
    public static final class_6880<class_1320> field_23721 = register("attack_damage", 2.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_51580 = register("explosion_knockback_resistance", 0.0, 0.0, 1.0);

    private static class_6880<class_1320> register(String id, double fallback, double min, double max) {
        class_2378.method_10230(class_7923.ATTRIBUTE, class_2960.method_60656(id), new class_1320(fallback, min, max));
        return class_7923.ATTRIBUTE.method_46747(class_5321.method_29179(class_7924.ATTRIBUTE, class_2960.method_60656(id)));
    }
}
