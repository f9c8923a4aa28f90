/*
 * Boots the mod on NeoForge. It creates one deferred register per registry type under the
 * buddy_mod namespace and installs, for each type, a ModRegistryFunctionProvider function that
 * forwards entries into the matching register. It then hands control to the shared
 * BuddyMod.modEntry with the game directory and side. After that it hooks the platform-neutral mod
 * events, attaches every register to the mod event bus, collects packet definitions and exposes a
 * config screen. The provider functions are installed before modEntry runs, so any registration it
 * triggers through the provider can reach these registers.
 */
package buddy.neoforge;

import buddy.BuddyMod;
import buddy.client.gui.ConfigScreen;
import buddy.platform_api.registry.ModRegistryFunctionProvider;
import buddy.platform_api.util.Distribution;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("buddy_mod")
public class BuddyNeoForgeMod {
    /**
     * Each register is filled only through the provider functions below, and it pushes its entries
     * into the game registry once it is attached to the mod bus in the constructor.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "buddy_mod");
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "buddy_mod");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "buddy_mod");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "buddy_mod");
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "buddy_mod");
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.PARTICLE_TYPE, "buddy_mod");
    public static final DeferredRegister<PoiType> POIS = DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, "buddy_mod");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(Registries.VILLAGER_PROFESSION, "buddy_mod");

    public BuddyNeoForgeMod(IEventBus bus, ModContainer mod) {
        // Only the path of the given location is kept and the register's own namespace replaces
        // it, so a location other:foo would be registered as buddy_mod:foo. The second argument is
        // the supplier handed to DeferredRegister.register.
        ModRegistryFunctionProvider.registerFunction(Registries.BLOCK, (location, block) -> BLOCKS.register(location.getPath(), block));
        ModRegistryFunctionProvider.registerFunction(Registries.ENTITY_TYPE, (location, entity) -> ENTITIES.register(location.getPath(), entity));
        ModRegistryFunctionProvider.registerFunction(Registries.ITEM, (location, item) -> ITEMS.register(location.getPath(), item));
        ModRegistryFunctionProvider.registerFunction(Registries.CREATIVE_MODE_TAB, (location, tab) -> CREATIVE_TABS.register(location.getPath(), tab));
        ModRegistryFunctionProvider.registerFunction(Registries.SOUND_EVENT, (location, sound) -> SOUNDS.register(location.getPath(), sound));
        ModRegistryFunctionProvider.registerFunction(Registries.PARTICLE_TYPE, (location, particle) -> PARTICLES.register(location.getPath(), particle));
        ModRegistryFunctionProvider.registerFunction(Registries.POINT_OF_INTEREST_TYPE, (location, poi) -> POIS.register(location.getPath(), poi));
        ModRegistryFunctionProvider.registerFunction(Registries.VILLAGER_PROFESSION, (location, profession) -> VILLAGER_PROFESSIONS.register(location.getPath(), profession));

        // Any dist other than the client, that is a dedicated server, is reported as
        // Distribution.SERVER.
        BuddyMod.modEntry(FMLPaths.GAMEDIR.get(), FMLEnvironment.dist.isClient() ? Distribution.CLIENT : Distribution.SERVER);

        NeoForgeEvents.registerModEvents();

        // The registers are attached during construction, before NeoForge fires its registry
        // events; a deferred register does not accept entries after it has registered.
        BLOCKS.register(bus);
        ENTITIES.register(bus);
        ITEMS.register(bus);
        CREATIVE_TABS.register(bus);
        SOUNDS.register(bus);
        PARTICLES.register(bus);
        POIS.register(bus);
        VILLAGER_PROFESSIONS.register(bus);
        // This only fills the packet lists; the payloads are declared later, when
        // RegisterPayloadHandlersEvent fires.
        NeoForgePacketHandler.register();
        // The factory ignores the mod container and builds a new ConfigScreen with the mod list
        // screen as its parent.
        ModLoadingContext.get().registerExtensionPoint(IConfigScreenFactory.class, () -> new IConfigScreenFactory() {
            @Override
            public Screen createScreen(ModContainer mod, Screen modListScreen) {
                return new ConfigScreen(modListScreen);
            }
        });
    }
}
