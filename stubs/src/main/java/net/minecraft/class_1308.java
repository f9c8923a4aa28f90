// Stand-in for Minecraft's MobEntity (not the real class): goal and target selectors, target, navigation and controls; on the server a tick runs the selectors.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected final class_1408 field_6189 = new class_1408(this);
    private final class_1333 lookControl = new class_1333(this);
    private final class_1335 moveControl = new class_1335(this);
    private final class_1413 visibilityCache = new class_1413(this);
    private class_1309 target;
    private boolean leftHanded;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.method_8608()) {
            this.method_5959();
        }
    }

    /** The living attributes plus a follow range of 16. */
    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() {
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Only the two selectors run here; Minecraft also ticks navigation and the move and look
        // controls during the mob's movement tick.
        if (!method_37908().method_8608()) {
            this.field_6185.method_6275();
            this.field_6201.method_6275();
        }
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1309 method_5968() {
        return this.target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1408 method_5942() {
        return this.field_6189;
    }

    public class_1333 method_5988() {
        return this.lookControl;
    }

    public class_1335 method_5962() {
        return this.moveControl;
    }

    public class_1413 method_5985() {
        return this.visibilityCache;
    }

    public boolean method_5961() {
        // This is always false here, as nothing sets it; Minecraft keeps it in synced data.
        return this.leftHanded;
    }

    /** The armour worn on the body; nothing is ever put there here, so empty. */
    public class_1799 method_56676() {
        return class_1799.field_8037;
    }
}
