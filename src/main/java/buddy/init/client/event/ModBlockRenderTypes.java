/*
 * Adds a listener to the BLOCK_RENDER_TYPE hook that gives all eight of the mod's listed blocks
 * the same render type, class_1921.method_23579(). The .get() calls run when the hook fires, not
 * when register() is called, so the block entries only need to exist by then.
 */
package buddy.init.client.event;

import buddy.init.BuddyBlocks;
import buddy.platform_api.event.ModClientEventHooks;

import net.minecraft.class_1921;

public class ModBlockRenderTypes {

    public static void register(){
        ModClientEventHooks.Registration.BLOCK_RENDER_TYPE.addListener(blockRenderTypeConsumer -> {
           blockRenderTypeConsumer.accept(BuddyBlocks.BUDDY_RESEARCH_TABLE.get(), class_1921.method_23579());
           // Each potted variant is a separate block and needs its own entry next to its flower.
           blockRenderTypeConsumer.accept(BuddyBlocks.BUDDY_INCUBATOR.get(), class_1921.method_23579());
           blockRenderTypeConsumer.accept(BuddyBlocks.BUDDY_HEARTFLOWER.get(), class_1921.method_23579());
           blockRenderTypeConsumer.accept(BuddyBlocks.POTTED_BUDDY_HEARTFLOWER.get(), class_1921.method_23579());
           blockRenderTypeConsumer.accept(BuddyBlocks.BUDDY_LIGHTFLOWER.get(), class_1921.method_23579());
           blockRenderTypeConsumer.accept(BuddyBlocks.POTTED_BUDDY_LIGHTFLOWER.get(), class_1921.method_23579());
           blockRenderTypeConsumer.accept(BuddyBlocks.BUDDY_SPIRALWAVE.get(), class_1921.method_23579());
           blockRenderTypeConsumer.accept(BuddyBlocks.POTTED_BUDDY_SPIRALWAVE.get(), class_1921.method_23579());
        });
    }
}
