/*
 * Defines a block whose state holds one property, field_11177. It starts as field_11043 and, on
 * placement, takes the reverse of the context's direction. Four precomputed shapes, one per
 * direction, each stack three stepped boxes on a shared base, and method_9530 picks one from the
 * stored direction. method_9571 and method_9549 return fixed shapes that ignore direction. CODEC
 * and method_53969 tie serialization to the constructor.
 */
package buddy.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class BuddyResearchTableBlock extends class_2383 {
    public static final MapCodec<BuddyResearchTableBlock> CODEC = method_54094(BuddyResearchTableBlock::new);

    /**
     * Shared base for every other shape: a full-footprint slab from 0 to 2 high plus an 8-wide
     * column from 4 to 12 on x and z, rising from 2 to 14.
     */
    private static final class_265 SHAPE_COMMON = class_259.method_1084(
            class_2248.method_9541(0, 0, 0, 16, 2, 16),
            class_2248.method_9541(4, 2, 4, 12, 14, 12)
    );
    /**
     * Adds a thin full-footprint slab from 15 to 16 on top of the common shape, so the shape from
     * method_9549 ends in a flat top instead of the stepped boxes.
     */
    private static final class_265 SHAPE_COLLISION = class_259.method_1084(
            SHAPE_COMMON,
            class_2248.method_9541(0, 15, 0, 16, 16, 16)
    );


    /**
     * Each directional shape stacks three 5-wide strips, each 2 higher than the last (9.5–13.5,
     * 11.5–15.5, 13.5–17.5), so the top strip reaches 17.5, above 16. The strips run along z for
     * west and east and along x for north and south, and opposite sides are mirror images.
     */
    private static final class_265 SHAPE_WEST = class_259.method_17786(class_2248.method_9541(1, 9.5, 0, 6, 13.5, 16), class_2248.method_9541(6, 11.5, 0, 11, 15.5, 16), class_2248.method_9541(11, 13.5, 0, 16, 17.5, 16), SHAPE_COMMON);
    private static final class_265 SHAPE_NORTH = class_259.method_17786(class_2248.method_9541(0, 9.5, 1, 16, 13.5, 6), class_2248.method_9541(0, 11.5, 6, 16, 15.5, 11), class_2248.method_9541(0, 13.5, 11, 16, 17.5, 16), SHAPE_COMMON);
    private static final class_265 SHAPE_EAST = class_259.method_17786(class_2248.method_9541(10, 9.5, 0, 15, 13.5, 16), class_2248.method_9541(5, 11.5, 0, 10, 15.5, 16), class_2248.method_9541(0, 13.5, 0, 5, 17.5, 16), SHAPE_COMMON);
    private static final class_265 SHAPE_SOUTH = class_259.method_17786(class_2248.method_9541(0, 9.5, 10, 16, 13.5, 15), class_2248.method_9541(0, 11.5, 5, 16, 15.5, 10), class_2248.method_9541(0, 13.5, 0, 16, 17.5, 5), SHAPE_COMMON);

    public BuddyResearchTableBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    public class_2680 method_9605(class_1750 context) {
        // Stores method_10153 of the context's direction rather than the direction itself, so the
        // block ends up turned the opposite way.
        return this.method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }

    public class_265 method_9571(class_2680 state) {
        return SHAPE_COMMON;
    }

    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE_COLLISION;
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The default branch only catches values outside the four cases and returns the base shape
        // without any stepped boxes.
        return switch (state.method_11654(field_11177)) {
            case field_11043 -> SHAPE_NORTH;
            case field_11035 -> SHAPE_SOUTH;
            case field_11034 -> SHAPE_EAST;
            case field_11039 -> SHAPE_WEST;
            default -> SHAPE_COMMON;
        };
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // field_11177 is the only property added, so this block's states differ only by direction.
        builder.method_11667(field_11177);
    }

    public boolean method_9516(class_2680 state, class_10 type) {
        // Returns false for every class_10 passed in, whatever the state.
        return false;
    }

    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
