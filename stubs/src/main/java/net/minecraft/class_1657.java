// Stand-in for Minecraft's PlayerEntity (not the real class): an inventory whose selected slot and off hand are the hands, and abilities.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    /** The living attributes plus an attack damage of 1 and a movement speed of 0.1. */
    public static class_5132.class_5133 method_7300() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1661 method_31548() {
        return this.inventory;
    }

    public class_1656 method_31549() {
        return this.abilities;
    }

    public boolean method_7337() {
        return this.abilities.field_7477;
    }

    public boolean method_21823() {
        return this.method_5715();
    }

    public boolean method_7270(class_1799 stack) {
        return this.inventory.method_7394(stack);
    }

    /** Drops the stack at the player's feet, on the server. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        return this.method_37908() instanceof class_3218 world ? this.method_5775(world, stack) : null;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        // Every slot but the main hand gives the off hand here, armor slots included. In Minecraft
        // those slots give the armor.
        return slot == class_1304.field_6173 ? this.inventory.method_7391() : this.inventory.field_7544.get(0);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        // Armor slots also set the off hand here (slot 36).
        this.inventory.method_5447(slot == class_1304.field_6173 ? this.inventory.field_7545 : 36, stack);
    }
}
