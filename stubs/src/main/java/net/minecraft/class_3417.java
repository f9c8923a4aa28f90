// Stand-in for Minecraft's SoundEvents (not the real class): the vanilla sounds the mod names, registered under their ids.
package net.minecraft;

/**
 * Registers only these eight sounds, unlike Minecraft's SoundEvents, which registers every vanilla
 * sound under its id.
 */
public class class_3417 {
    public static final class_3414 field_14702 = register("entity.firework_rocket.launch");
    public static final class_3414 field_14745 = register("entity.snowball.throw");
    public static final class_3414 field_14789 = register("entity.llama.spit");
    public static final class_3414 field_14808 = register("entity.arrow.hit");
    public static final class_3414 field_14879 = register("entity.enderman.teleport");
    public static final class_6880.class_6883<class_3414> field_15152 = registerReference("entity.generic.explode");
    public static final class_3414 field_20671 = register("entity.villager.work_librarian");
    public static final class_3414 field_20679 = register("entity.villager.work_farmer");

    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_60656(path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    private static class_6880.class_6883<class_3414> registerReference(String path) {
        class_3414 sound = register(path);
        return class_7923.field_41172.method_46747(class_5321.method_29179(class_7923.field_41172.key(), sound.id()));
    }
}
