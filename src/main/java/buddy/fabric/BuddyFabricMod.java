/*
 * Serves as the Fabric entry point. It wraps built-in registries in ModRegistryFunction adapters
 * and hands each to ModRegistryFunctionProvider under its registry key. Only then does it start
 * the shared BuddyMod setup, passing the game directory and a distribution derived from
 * FabricLoader's environment type. After that it wires up server tracking, networking and common
 * events. Client events are added only when the distribution is the client.
 */
package buddy.fabric;

import buddy.BuddyMod;
import buddy.platform_api.registry.ModRegistryFunction;
import buddy.platform_api.registry.ModRegistryFunctionProvider;
import buddy.platform_api.util.Distribution;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class BuddyFabricMod implements ModInitializer {

    public static final RegistryWrapper<class_2248> BLOCKS = new RegistryWrapper<>(class_7923.field_41175);
    public static final RegistryWrapper<class_1299<?>> ENTITIES = new RegistryWrapper<>(class_7923.field_41177);
    public static final RegistryWrapper<class_1792> ITEMS = new RegistryWrapper<>(class_7923.field_41178);
    public static final RegistryWrapper<class_1761> CREATIVE_TABS = new RegistryWrapper<>(class_7923.field_44687);
    public static final RegistryWrapper<class_3414> SOUNDS = new RegistryWrapper<>(class_7923.field_41172);
    public static final RegistryWrapper<class_2396<?>> PARTICLES = new RegistryWrapper<>(class_7923.field_41180);
    /**
     * Point-of-interest types skip RegistryWrapper and go through PointOfInterestHelper. It
     * receives the location and three components read from the supplied value, and the supplier is
     * called once for each component.
     */
    public static final ModRegistryFunction<class_4158> POIS = (location, poi) -> PointOfInterestHelper.register(location, poi.get().comp_816(), poi.get().comp_817(), poi.get().comp_815());
    public static final RegistryWrapper<class_3852> VILLAGER_PROFESSIONS = new RegistryWrapper<>(class_7923.field_41195);

    @Override
    public void onInitialize() {
        // Each registry key is paired with a wrapper, and the wrapper writes into its own registry
        // whatever key it is filed under, so the two must match.
        ModRegistryFunctionProvider.registerFunction(class_7924.field_41254, BLOCKS);
        ModRegistryFunctionProvider.registerFunction(class_7924.field_41266, ENTITIES);
        ModRegistryFunctionProvider.registerFunction(class_7924.field_41197, ITEMS);
        ModRegistryFunctionProvider.registerFunction(class_7924.field_44688, CREATIVE_TABS);
        ModRegistryFunctionProvider.registerFunction(class_7924.field_41225, SOUNDS);
        ModRegistryFunctionProvider.registerFunction(class_7924.field_41210, PARTICLES);
        ModRegistryFunctionProvider.registerFunction(class_7924.field_41212, POIS);
        ModRegistryFunctionProvider.registerFunction(class_7924.field_41234, VILLAGER_PROFESSIONS);

        BuddyMod.modEntry(FabricLoader.getInstance().getGameDir(), FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT ? Distribution.CLIENT : Distribution.SERVER);

        FabricServerProvider.register();
        FabricPacketHandler.register();
        FabricEvents.register();
        // BuddyMod.DIST is read only after modEntry, which is given the distribution chosen from
        // the environment type on the line above.
        if (BuddyMod.DIST.isClient()) {
            FabricClientEvents.register();
        }
    }

    /**
     * This adapter registers each entry directly into the wrapped registry. The supplier is
     * resolved at the moment accept is called and is not kept for later.
     */
    private static class RegistryWrapper<T> implements ModRegistryFunction<T> {
        private final class_2378<T> registry;

        public RegistryWrapper(class_2378<T> registry) {
            this.registry = registry;
        }

        @Override
        public void accept(class_2960 location, Supplier<? extends T> supplier) {
            class_2378.method_10230(registry, location, supplier.get());
        }
    }
}
