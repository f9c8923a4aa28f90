// Stand-in for Minecraft's ThrownItemEntity (not the real class): a thrown item in synced data; a tick moves it by its velocity, or up to the first thing in the way, which it then hits (no drag or gravity).
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
    private static final class_2940<class_1799> ITEM = class_2945.method_12791(class_3857.class, class_2943.field_13322);

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    protected class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world, class_1799 stack) {
        this(type, world);
        this.method_5814(x, y, z);
        this.method_16940(stack);
    }

    /** Starts at the owner's eyes, a little lower. */
    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world, stack);
        this.method_7432(owner);
    }

    protected abstract class_1792 method_16942();

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(ITEM, new class_1799(this.method_16942()));
    }

    public void method_16940(class_1799 stack) {
        this.field_6011.method_12778(ITEM, stack.method_7972());
    }

    @Override
    public class_1799 method_7495() {
        return this.field_6011.method_12789(ITEM);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) {
            this.method_33574(hit.method_17784());
            this.method_7488(hit);
        } else {
            this.method_33574(this.method_19538().method_1019(this.method_18798()));
        }
    }
}
