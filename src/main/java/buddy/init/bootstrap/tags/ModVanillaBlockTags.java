/*
 * Adds the mod's blocks to three existing block tags. The research table and incubator go into
 * class_3481.field_33713, the three flowers into field_20339, and their potted forms into
 * field_15470. The constructor's function maps each block to the key of its built-in holder. This
 * is what lets method_46827 take block objects instead of keys.
 */
package buddy.init.bootstrap.tags;

import buddy.init.BuddyBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2248;
import net.minecraft.class_2474;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_7889;
import net.minecraft.class_7924;

public class ModVanillaBlockTags extends class_7889<class_2248> {
    public ModVanillaBlockTags(class_7784 output, CompletableFuture<class_7225.class_7874> lookup) {
        super(output, class_7924.field_41254, lookup, block -> block.method_40142().method_40237());
    }

    @Override
    protected void method_10514(class_7225.class_7874 provider) {
        method_46827(class_3481.field_33713).method_46830(BuddyBlocks.BUDDY_RESEARCH_TABLE.get(), BuddyBlocks.BUDDY_INCUBATOR.get());
        method_46827(class_3481.field_20339).method_46830(BuddyBlocks.BUDDY_HEARTFLOWER.get(), BuddyBlocks.BUDDY_LIGHTFLOWER.get(), BuddyBlocks.BUDDY_SPIRALWAVE.get());
        method_46827(class_3481.field_15470).method_46830(BuddyBlocks.POTTED_BUDDY_HEARTFLOWER.get(), BuddyBlocks.POTTED_BUDDY_LIGHTFLOWER.get(), BuddyBlocks.POTTED_BUDDY_SPIRALWAVE.get());
    }

    @Override
    protected class_2474.class_5124<class_2248> method_10512(class_6862<class_2248> tag) {
        // Routes method_10512 to method_46827, so both calls return the same object-based builder
        // for a tag.
        return super.method_46827(tag);
    }
}
