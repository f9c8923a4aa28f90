/*
 * Boots the mod under Forge. It creates one deferred register per registry type and installs
 * forwarders so that common code's registrations land in those registers. It then runs the shared
 * entry point and attaches every register to the mod event bus. Last, it wires the packet channel
 * and the config screen. The order inside the constructor matters: the forwarders exist before
 * common init runs, and the registers are hooked to the bus before Forge fires its registry
 * events, which is when their queued entries are actually created.
 */
package buddy.forge;

import buddy.BuddyMod;
import buddy.client.gui.ConfigScreen;
import buddy.platform_api.registry.ModRegistryFunctionProvider;
import buddy.platform_api.util.Distribution;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("buddy_mod")
public class BuddyForgeMod {

    /**
     * Each register is bound to the "buddy_mod" namespace, so an entry added with a path gets the
     * id buddy_mod:<path>. Entries are only created once the register is attached to the mod bus
     * below.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "buddy_mod");
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "buddy_mod");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "buddy_mod");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "buddy_mod");
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "buddy_mod");
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "buddy_mod");
    public static final DeferredRegister<PoiType> POIS = DeferredRegister.create(ForgeRegistries.POI_TYPES, "buddy_mod");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "buddy_mod");

    public BuddyForgeMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registration
        ModRegistryFunctionProvider.registerFunction(Registries.BLOCK, (path, block) -> BLOCKS.register(path.getPath(), block));
        // Each forwarder keeps only the path of the incoming id and hands it to the matching
        // register, whose own namespace replaces the caller's. A key such as other:ruby_block
        // would still register as buddy_mod:ruby_block.
        ModRegistryFunctionProvider.registerFunction(Registries.ENTITY_TYPE, (path, entityType) -> ENTITIES.register(path.getPath(), entityType));
        ModRegistryFunctionProvider.registerFunction(Registries.ITEM, (path, item) -> ITEMS.register(path.getPath(), item));
        ModRegistryFunctionProvider.registerFunction(Registries.CREATIVE_MODE_TAB, (path, creativeModeTab) -> CREATIVE_TABS.register(path.getPath(), creativeModeTab));
        ModRegistryFunctionProvider.registerFunction(Registries.SOUND_EVENT, (path, soundEvent) -> SOUNDS.register(path.getPath(), soundEvent));
        ModRegistryFunctionProvider.registerFunction(Registries.PARTICLE_TYPE, (path, particleType) -> PARTICLES.register(path.getPath(), particleType));
        ModRegistryFunctionProvider.registerFunction(Registries.POINT_OF_INTEREST_TYPE, (path, poiType) -> POIS.register(path.getPath(), poiType));
        ModRegistryFunctionProvider.registerFunction(Registries.VILLAGER_PROFESSION, (path, villagerProfession) -> VILLAGER_PROFESSIONS.register(path.getPath(), villagerProfession));

        // Mod init
        BuddyMod.modEntry(FMLPaths.GAMEDIR.get(), FMLEnvironment.dist.isClient() ? Distribution.CLIENT : Distribution.SERVER);
        // Bridges the common tame and projectile events to Forge's event factory. This is a plain
        // call, not a bus subscription.
        ForgeModEvents.registerModEvents();

        // Attaching to the mod bus is what makes Forge build the queued entries during its
        // registry events; an unattached register would never create them. It comes after
        // modEntry, so anything common init queued through the forwarders is included.
        BLOCKS.register(modEventBus);
        ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_TABS.register(modEventBus);
        SOUNDS.register(modEventBus);
        PARTICLES.register(modEventBus);
        POIS.register(modEventBus);
        VILLAGER_PROFESSIONS.register(modEventBus);

        // Packet discriminators are assigned in registration order, so this call must register the
        // same packets on client and server.
        ForgePacketHandler.register();

        // Supplies ConfigScreen as the screen Forge opens from the mod list's config button,
        // passing the calling screen as its parent.
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class, () ->
                new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> new ConfigScreen(parent)));
    }
}
