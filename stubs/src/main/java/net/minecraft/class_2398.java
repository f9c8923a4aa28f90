// Stand-in for Minecraft's ParticleTypes (not the real class): the vanilla particle types the mod names, registered under their ids.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11201 = register("heart");
    public static final class_2400 field_11203 = register("poof");
    public static final class_2400 field_11214 = register("portal");
    /**
     * Registered with alwaysShow false here; Minecraft shows explosion particles past the limit.
     */
    public static final class_2400 field_11236 = register("explosion");
    public static final class_2400 field_11248 = register("firework");
    public static final class_2400 field_11251 = register("smoke");
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<class_2388>(false) {
    });
    public static final class_2396<class_2392> field_11218 = register("item", new class_2396<class_2392>(false) {
    });
    public static final class_2396<class_2390> field_11212 = register("dust", new class_2396<class_2390>(false) {
    });

    private static class_2400 register(String path) {
        return register(path, new class_2400(false));
    }

    private static <T extends class_2396<?>> T register(String path, T type) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(path), type);
    }
}
