// Stand-in for Minecraft's BlockView (not the real interface): block states by position, and rays cast through them.
package net.minecraft;

import java.util.stream.Stream;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    /** Steps along the segment and stops in the first block that is not air; every such block counts as a full cube. */
    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.method_17750();
        class_243 end = context.method_17747();
        class_243 delta = end.method_1020(start);
        double length = Math.sqrt(start.method_1025(end));
        int steps = Math.max(1, (int) Math.ceil(length / 0.05));
        for (int i = 0; i <= steps; i++) {
            class_243 point = start.method_1019(delta.method_1021((double) i / steps));
            class_2338 pos = class_2338.method_49638(point);
            if (!this.method_8320(pos).method_26215()) {
                // The side is always up, and the point is a sample that can lie up to 0.05 past
                // the face; the game returns the exact face and point from the block's shape.
                return new class_3965(point, class_2350.field_11036, pos, false);
            }
        }
        return class_3965.method_17778(end, class_2350.field_11036, class_2338.method_49638(end));
    }

    /** The state of every block the box touches. */
    default Stream<class_2680> method_29546(class_238 box) {
        Stream.Builder<class_2680> states = Stream.builder();
        for (int x = (int) Math.floor(box.field_1323); x < Math.ceil(box.field_1320); x++) {
            for (int y = (int) Math.floor(box.field_1322); y < Math.ceil(box.field_1325); y++) {
                for (int z = (int) Math.floor(box.field_1321); z < Math.ceil(box.field_1324); z++) {
                    states.add(this.method_8320(new class_2338(x, y, z)));
                }
            }
        }
        return states.build();
    }
}
