// Stand-in for Minecraft's StatusEffects (not the real class): the vanilla status effects the mod names, registered under their ids.
package net.minecraft;

public class class_1294 {
    /** Poison. */
    public static final class_6880<class_1291> field_5899 = register("poison");
    /** Nausea. */
    public static final class_6880<class_1291> field_5916 = register("nausea");
    /** Night vision. */
    public static final class_6880<class_1291> field_5925 = register("night_vision");

    private static class_6880<class_1291> register(String path) {
        class_2960 id = class_2960.method_60656(path);
        class_2378.method_10230(class_7923.field_41174, id, new class_1291());
        return class_7923.field_41174.method_46747(class_5321.method_29179(class_7923.field_41174.key(), id));
    }
}
