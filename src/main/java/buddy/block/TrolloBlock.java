/*
 * Defines a horizontally facing block with a small fixed hitbox. Placement sets its facing
 * opposite to the placer's horizontal direction, so its front looks back at them. The default
 * state faces north.
 */
package buddy.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class TrolloBlock extends class_2383 {
    public static final MapCodec<TrolloBlock> CODEC = method_54094(TrolloBlock::new);

    /**
     * Measured in sixteenths of a block: 8 wide and deep, centred from 4 to 12 on x and z, and 11
     * tall from the floor. method_9530 returns it for every state, so the box does not turn with
     * facing.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4.0D, 0.0D, 4.0D, 12.0D, 11.0D, 12.0D);

    public TrolloBlock(class_4970.class_2251 properties) {
        super(properties);

        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 levelReader, class_2338 pos, class_3726 ctx) {
        return SHAPE;
    }

    /**
     * Example: a placer looking south gets a block facing north.
     */
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> definition) {
        definition.method_11667(field_11177);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
