/*
 * Defines a block whose state has one horizontal facing property. The default is north, and
 * placement sets it to point back toward the placer. It reports false for every path computation
 * type.
 */
package buddy.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

public class BuddyIncubatorBlock extends class_2383 {
    public static final MapCodec<BuddyIncubatorBlock> CODEC = method_54094(BuddyIncubatorBlock::new);

    public BuddyIncubatorBlock(class_4970.class_2251 properties) {
        super(properties);

        // Sets north as the default facing, on the facing property that method_9515 adds to the
        // state definition.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    /**
     * Flips the placer's horizontal direction, so a player looking east places the block facing
     * west.
     */
    public class_2680 method_9605(class_1750 placeContext) {
        return this.method_9564().method_11657(field_11177, placeContext.method_8042().method_10153());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    public boolean method_9516(class_2680 blockState, class_10 type) {
        return false;
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
