// Stand-in for Minecraft's GameEvent (not the real record): the game events the mod emits, registered under their vanilla ids.
package net.minecraft;

public record class_5712(int notificationRadius) {
    public static final class_6880.class_6883<class_5712> field_28178 = register("explode");
    public static final class_6880.class_6883<class_5712> field_28725 = register("entity_interact");
    public static final class_6880.class_6883<class_5712> field_28735 = register("eat");

    private static class_6880.class_6883<class_5712> register(String id) {
        class_2378.method_10230(class_7923.GAME_EVENT, class_2960.method_60656(id), new class_5712(16));
        return class_7923.GAME_EVENT.method_46747(class_5321.method_29179(class_7924.GAME_EVENT, class_2960.method_60656(id)));
    }
}
