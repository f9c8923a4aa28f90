// Stand-in for Minecraft's ItemUsageContext (not the real class): who uses which stack, with which hand, on which block.
package net.minecraft;

public class class_1838 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1268 hand;
    private final class_1799 stack;
    private final class_3965 hit;

    protected class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    /** The use of the stack in the player's hand. */
    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this(player.method_37908(), player, hand, player.method_5998(hand), hit);
    }

    public class_1937 method_8045() {
        return this.world;
    }

    public class_2338 method_8037() {
        return this.hit.method_17777();
    }

    public class_2350 method_8038() {
        return this.hit.method_17780();
    }

    public class_1799 method_8041() {
        return this.stack;
    }

    /**
     * The horizontal direction the player looks in (north without a player). A yaw of 0 looks
     * south, and each quarter turn on moves to the next of south, west, north, east.
     */
    public class_2350 method_8042() {
        if (this.player == null) {
            return class_2350.field_11043;
        }
        class_2350[] byQuarterTurn = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        return byQuarterTurn[(int) Math.floor(this.player.method_36454() / 90.0 + 0.5) & 3];
    }
}
