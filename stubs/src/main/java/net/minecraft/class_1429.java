// Stand-in for Minecraft's AnimalEntity (not the real class): love ticks; two animals of one class both in love can breed.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private int loveTicks;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public abstract boolean method_6481(class_1799 stack);

    public boolean method_6479() {
        return this.loveTicks > 0;
    }

    public void method_6476(int loveTicks) {
        // Nothing counts loveTicks down here, so love lasts until it is reset. In Minecraft it
        // wears off.
        this.loveTicks = loveTicks;
    }

    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == this.getClass() && this.method_6479() && other.method_6479();
    }
}
