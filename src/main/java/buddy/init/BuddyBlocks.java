/*
 * Declares the mod's blocks in one ModRegistry, each as a name plus a supplier that builds the
 * block with its settings. Every settings chain passes BLOCKS.key with the same name that is given
 * to register. Three flowers, built as class_2356 or LightEmittingFlowerBlock, are each paired
 * with a potted variant whose supplier reads the flower through get(), so the flower's entry must
 * already exist when the pot is built.
 */
package buddy.init;

import buddy.BuddyMod;
import buddy.block.BuddyIncubatorBlock;
import buddy.block.BuddyResearchTableBlock;
import buddy.block.LightEmittingFlowerBlock;
import buddy.block.ParticleEmittingFlowerPotBlock;
import buddy.block.TrolloBlock;
import buddy.platform_api.registry.ModRegistry;
import buddy.platform_api.registry.ModRegistryContent;

import net.minecraft.class_1294;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2356;
import net.minecraft.class_2362;
import net.minecraft.class_2498;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

public class BuddyBlocks {
    /**
     * Registry bound to the mod id and the block registry key; every field below is added through
     * it.
     */
    public static final ModRegistry<class_2248> BLOCKS = new ModRegistry<>(BuddyMod.MODID, class_7924.field_41254);

    public static final ModRegistryContent<class_2248> TROLLO = BLOCKS.register(
            "trollo",
            () -> new TrolloBlock(class_4970.class_2251.method_9637()
                    .method_63500(BLOCKS.key("trollo"))
                    .method_31710(class_3620.field_16025)
                    .method_9618()
                    .method_9626(class_2498.field_11543)
                    .method_36558(0.0f)
                    .method_9634()
                    .method_9632(0.0f)
            )
    );

    /**
     * Copies the settings of class_2246.field_16330 and overrides method_9631 with a function that
     * returns 4 for every state. The incubator below does the same with field_16331 and 6.
     */
    public static final ModRegistryContent<class_2248> BUDDY_RESEARCH_TABLE = BLOCKS.register(
            "buddy_research_table",
            () -> new BuddyResearchTableBlock(class_4970.class_2251.method_9630(class_2246.field_16330)
                    .method_63500(BLOCKS.key("buddy_research_table"))
                    .method_9631(state -> 4)
            )
    );

    public static final ModRegistryContent<class_2248> BUDDY_INCUBATOR = BLOCKS.register(
            "buddy_incubator",
            () -> new BuddyIncubatorBlock(class_4970.class_2251.method_9630(class_2246.field_16331)
                    .method_63500(BLOCKS.key("buddy_incubator"))
                    .method_9631(state -> 6)
            )
    );

    /**
     * The flower blocks each take a class_1294 effect and a float: 20.0f for the heartflower,
     * 30.0f for the lightflower and 40.0f for the spiralwave. All three start from the field_10449
     * settings.
     */
    public static final ModRegistryContent<class_2248> BUDDY_HEARTFLOWER = BLOCKS.register(
            "buddy_heartflower",
            () -> new class_2356(class_1294.field_5899, 20.0f, class_4970.class_2251.method_9630(class_2246.field_10449)
                    .method_63500(BLOCKS.key("buddy_heartflower")))
    );

    /**
     * The supplier calls BUDDY_HEARTFLOWER.get() only when the pot is built, so the flower must be
     * created first. The pot copies the field_10151 settings.
     */
    public static final ModRegistryContent<class_2248> POTTED_BUDDY_HEARTFLOWER = BLOCKS.register(
            "potted_buddy_heartflower",
            () -> new class_2362(BUDDY_HEARTFLOWER.get(), class_4970.class_2251.method_9630(class_2246.field_10151)
                    .method_63500(BLOCKS.key("potted_buddy_heartflower")))
    );

    /**
     * Also takes the LIGHTFLOWER particle type and returns 8 from method_9631 for every state. Its
     * pot below uses the same particle and the same value.
     */
    public static final ModRegistryContent<class_2248> BUDDY_LIGHTFLOWER = BLOCKS.register(
            "buddy_lightflower",
            () -> new LightEmittingFlowerBlock(class_1294.field_5925, 30.0f, BuddyParticleTypes.LIGHTFLOWER, class_4970.class_2251.method_9630(class_2246.field_10449)
                    .method_63500(BLOCKS.key("buddy_lightflower"))
                    .method_9631(state -> 8))
    );

    public static final ModRegistryContent<class_2248> POTTED_BUDDY_LIGHTFLOWER = BLOCKS.register(
            "potted_buddy_lightflower",
            () -> new ParticleEmittingFlowerPotBlock(BUDDY_LIGHTFLOWER.get(), BuddyParticleTypes.LIGHTFLOWER, class_4970.class_2251.method_9630(class_2246.field_10151)
                    .method_63500(BLOCKS.key("potted_buddy_lightflower"))
                    .method_9631(state -> 8))
    );

    public static final ModRegistryContent<class_2248> BUDDY_SPIRALWAVE = BLOCKS.register(
            "buddy_spiralwave",
            () -> new class_2356(class_1294.field_5916, 40.0f, class_4970.class_2251.method_9630(class_2246.field_10449)
                    .method_63500(BLOCKS.key("buddy_spiralwave")))
    );

    public static final ModRegistryContent<class_2248> POTTED_BUDDY_SPIRALWAVE = BLOCKS.register(
            "potted_buddy_spiralwave",
            () -> new class_2362(BUDDY_SPIRALWAVE.get(), class_4970.class_2251.method_9630(class_2246.field_10151)
                    .method_63500(BLOCKS.key("potted_buddy_spiralwave")))
    );

    /**
     * Has no body; calling it forces this class to initialize, which runs every static register
     * call above in declaration order.
     */
    public static void register() {
    }
}
