/*
 * Declares two shader program descriptors, each built by the private register, which also adds it
 * to the list returned by class_10142.method_62901(). The public no-argument register() has an
 * empty body, and calling it causes the class to be initialised, which creates both fields.
 * getCompiled looks up the compiled form of a descriptor through the client instance.
 */
package buddy.init.client;

import buddy.BuddyMod;

import net.minecraft.class_10142;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5944;

public class BuddyShaders {

    public static class_10156 DEATH_RAY = register(class_2960.method_60655(BuddyMod.MODID, "core/death_ray"), class_290.field_1585);
    public static class_10156 CHARGE_UP = register(class_2960.method_60655(BuddyMod.MODID, "core/charge_up"), class_290.field_1585);


    /**
     * The client singleton is read on every call, so this only works once the client instance
     * exists.
     */
    public static class_5944 getCompiled(class_10156 shader) {
        return class_310.method_1551().method_62887().method_62947(shader);
    }

    public static void register(){

    }

    private static class_10156 register(class_2960 location, class_293 format) {

        class_10156 program = new class_10156(location, format, class_10149.field_53930);

        class_10142.method_62901().add(program);

        return program;
    }
}
