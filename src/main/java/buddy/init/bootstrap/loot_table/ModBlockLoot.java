/*
 * Generates this mod's block loot tables and checks them. method_10379 fills the inherited
 * field_40610 map, one table per listed block. method_10399 then walks every registered block,
 * emits the table of each buddy_mod block that passes method_45382(field_40609), and removes it
 * from the map. Any table still left in the map has no matching block and makes the run throw.
 */
package buddy.init.bootstrap.loot_table;

import buddy.init.BuddyBlocks;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7701;
import net.minecraft.class_7788;
import net.minecraft.class_7923;

public class ModBlockLoot extends class_7788 {
    private static final Set<class_1792> EXPLOSION_RESISTANT = Set.of();

    public ModBlockLoot(class_7225.class_7874 lookupProvider) {
        super(EXPLOSION_RESISTANT, class_7701.field_40180.method_45383(), lookupProvider);
    }

    // Emits only the loot tables of this mod's blocks and fails on missing or orphaned ones
    @Override
    public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> builder) {
        method_10379();

        Set<class_5321<class_52>> seen = new HashSet<>();

        for (class_2248 block : class_7923.field_41175) {
            class_2960 blockLoc = class_7923.field_41175.method_10221(block);
            // Blocks outside the "buddy_mod" namespace, or failing method_45382, are skipped. Any
            // table built for them in method_10379 stays in the map.
            if (!blockLoc.method_12836().equals("buddy_mod") || !block.method_45382(field_40609)) continue;

            class_5321<class_52> tableKey = block.method_26162().orElse(null);
            // Blocks with no table key are skipped. The seen set lets a key shared by several
            // blocks be emitted once: without it, the second remove would return null and throw.
            if (tableKey == null || !seen.add(tableKey)) continue;

            class_52.class_53 tableBuilder = field_40610.remove(tableKey);
            if (tableBuilder == null)
                throw new IllegalStateException("Missing loot table \"" + tableKey.toString() + "\" for \"" + blockLoc.toString() + "\"");

            builder.accept(tableKey, tableBuilder);
        }

        // A leftover entry means no matching block claimed that table. Generation then aborts and
        // lists the orphaned keys.
        if (!field_40610.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + field_40610.keySet().toString());
    }

    @Override
    public void method_10379() {
        // Every table created here must belong to a buddy_mod block reached in method_10399, or
        // the final isEmpty check throws.
        method_46025(BuddyBlocks.TROLLO.get());
        method_46025(BuddyBlocks.BUDDY_RESEARCH_TABLE.get());
        method_46025(BuddyBlocks.BUDDY_INCUBATOR.get());
        method_46025(BuddyBlocks.BUDDY_LIGHTFLOWER.get());
        method_46025(BuddyBlocks.BUDDY_HEARTFLOWER.get());
        method_46025(BuddyBlocks.BUDDY_SPIRALWAVE.get());

        method_46023(BuddyBlocks.POTTED_BUDDY_HEARTFLOWER.get());
        method_46023(BuddyBlocks.POTTED_BUDDY_LIGHTFLOWER.get());
        method_46023(BuddyBlocks.POTTED_BUDDY_SPIRALWAVE.get());
    }
}
