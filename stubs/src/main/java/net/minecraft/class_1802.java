// Stand-in for Minecraft's Items (not the real class): the vanilla items the mod names, registered under their ids.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
    /** Air. */
    public static final class_1792 field_8162 = register("air", class_1792::new, new class_1792.class_1793());
    /** Cookie: nutrition 2, saturation modifier 0.1. */
    public static final class_1792 field_8423 = register("cookie", class_1792::new, new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.1f).method_19242()));
    /**
     * A plain item here that neither flies nor launches when used, unlike the game's rocket.
     */
    public static final class_1792 field_8639 = register("firework_rocket", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8687 = register("emerald", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8529 = register("book", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8407 = register("paper", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8861 = register("wheat", class_1792::new, new class_1792.class_1793());
    /**
     * Plain items here, though in the game hay and cake are block items that place their blocks.
     */
    public static final class_1792 field_17528 = register("hay_block", class_1792::new, new class_1792.class_1793());
    /**
     * Stacks to 64 here, where the game's cake stacks to one.
     */
    public static final class_1792 field_17534 = register("cake", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8264 = register("red_dye", settings -> new class_1769(class_1767.field_7964, settings), new class_1792.class_1793());
    public static final class_1792 field_8192 = register("yellow_dye", settings -> new class_1769(class_1767.field_7947, settings), new class_1792.class_1793());
    public static final class_1792 field_8131 = register("lime_dye", settings -> new class_1769(class_1767.field_7961, settings), new class_1792.class_1793());

    private static class_1792 register(String path, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_2960 id = class_2960.method_60656(path);
        class_1792 item = factory.apply(settings.method_63686(class_5321.method_29179(class_7924.field_41197, id)));
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }
}
