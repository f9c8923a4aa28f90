// Stand-in for Minecraft's Blocks (not the real class): the vanilla blocks the mod names, and air, registered under their ids.
package net.minecraft;

import java.util.function.Function;

public class class_2246 {
    /** Air: what a world holds where nothing was placed. */
    public static final class_2248 field_10124 = register("air", class_2248::new, class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_10449 = register("poppy", settings -> new class_2356(class_1294.field_5925, 5.0f, settings),
            class_4970.class_2251.method_9637().method_9634().method_9618());
    public static final class_2248 field_10151 = register("potted_poppy", settings -> new class_2362(field_10449, settings),
            class_4970.class_2251.method_9637().method_9618());
    /**
     * Lectern, fletching table and glass pane are plain blocks here, without their Minecraft
     * classes' states and behaviour.
     */
    public static final class_2248 field_16330 = register("lectern", class_2248::new, class_4970.class_2251.method_9637());
    public static final class_2248 field_16331 = register("fletching_table", class_2248::new, class_4970.class_2251.method_9637());
    public static final class_2248 field_10285 = register("glass_pane", class_2248::new, class_4970.class_2251.method_9637());
    public static final class_2248 field_27147 = register("candle_cake", class_5545::new, class_4970.class_2251.method_9637());

    private static class_2248 register(String path, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        class_2960 id = class_2960.method_60656(path);
        class_2248 block = factory.apply(settings.method_63500(class_5321.method_29179(class_7924.field_41254, id)));
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }
}
