// Stand-in for Minecraft's WolfBegGoal (not the real class): a wolf looks at the nearest player within range who holds its breeding item.
package net.minecraft;

import java.util.EnumSet;

public class class_1337 extends class_1352 {
    private final class_1493 wolf;
    private final float begDistance;
    private class_1657 player;

    public class_1337(class_1493 wolf, float begDistance) {
        this.wolf = wolf;
        this.begDistance = begDistance;
        this.method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Only the breeding item draws the wolf; Minecraft's goal also counts a bone held near a
        // tamed wolf.
        this.player = this.wolf.method_37908().method_8390(class_1657.class, this.wolf.method_5829().method_1014(this.begDistance),
                        player -> this.wolf.method_6481(player.method_5998(class_1268.field_5808)) || this.wolf.method_6481(player.method_5998(class_1268.field_5810)))
                .stream().min((a, b) -> Double.compare(this.wolf.method_5858(a), this.wolf.method_5858(b))).orElse(null);
        return this.player != null;
    }

    @Override
    public void method_6268() {
        this.wolf.method_5988().method_35111(this.player);
    }

    @Override
    public void method_6270() {
        this.player = null;
    }
}
