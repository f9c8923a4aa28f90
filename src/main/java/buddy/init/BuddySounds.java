/*
 * Registers six sounds through the register(String) helper, which turns one name into both the
 * registry name and a MODID-namespaced identifier.
 */
package buddy.init;

import buddy.BuddyMod;
import buddy.platform_api.registry.ModRegistry;
import buddy.platform_api.registry.ModRegistryContent;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

public class BuddySounds {

    public static final ModRegistry<class_3414> SOUNDS = new ModRegistry<>(BuddyMod.MODID, class_7924.field_41225);

    /**
     * Runs during class initialization, so SOUNDS must stay declared above these fields or the
     * helper would find it null.
     */
    public static final ModRegistryContent<class_3414> FART = register("fart");
    public static final ModRegistryContent<class_3414> CONFETTI = register("confetti");
    public static final ModRegistryContent<class_3414> BUEROSTUHLFAHRER = register("buerostuhlfahrer");
    public static final ModRegistryContent<class_3414> LASER = register("laser");
    public static final ModRegistryContent<class_3414> DEATH_RAY = register("death_ray");
    public static final ModRegistryContent<class_3414> CHAINSAW = register("chainsaw");

    /**
     * For "fart" this registers, under the name "fart", a class_3414 made by method_47908 from the
     * identifier (MODID, "fart").
     */
    public static ModRegistryContent<class_3414> register(String name) {
        return SOUNDS.register(name, () -> class_3414.method_47908(class_2960.method_60655(BuddyMod.MODID, name)));
    }

    /**
     * The no-argument overload is empty; calling it only forces this class to initialize.
     */
    public static void register() {

    }
}
