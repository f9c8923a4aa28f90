// Stand-in for Minecraft's Registries (not the real class): the built-in registries, each listed in the root registry.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2370<>(class_5321.ofRegistry(class_2960.method_60656("root")));

    /**
     * These registries are made with no default id, unlike the game, where the block and item
     * registries default to air, entity types to pig and villager professions to none.
     */
    public static final class_7922<class_2248> field_41175 = create(class_7924.field_41254);
    public static final class_7922<class_1299<?>> field_41177 = create(class_7924.field_41266);
    public static final class_7922<class_1792> field_41178 = create(class_7924.field_41197);
    public static final class_2378<class_1761> field_44687 = create(class_7924.field_44688);
    public static final class_2378<class_3414> field_41172 = create(class_7924.field_41225);
    public static final class_2378<class_2396<?>> field_41180 = create(class_7924.field_41210);
    public static final class_2378<class_4158> field_41128 = create(class_7924.field_41212);
    public static final class_7922<class_3852> field_41195 = create(class_7924.field_41234);
    public static final class_2378<class_1291> field_41174 = create(class_5321.ofRegistry(class_2960.method_60656("mob_effect")));
    public static final class_2378<class_1320> ATTRIBUTE = create(class_7924.ATTRIBUTE);
    public static final class_2378<class_5712> GAME_EVENT = create(class_7924.GAME_EVENT);

    private static <T> class_2370<T> create(class_5321<class_2378<T>> key) {
        class_2370<T> registry = new class_2370<>(key);
        class_2378.method_10230(field_41167, key.method_29177(), registry);
        return registry;
    }
}
