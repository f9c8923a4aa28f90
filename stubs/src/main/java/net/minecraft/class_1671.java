// Stand-in for Minecraft's FireworkRocketEntity (not the real class): only its place in the class chain is used.
package net.minecraft;

public abstract class class_1671 extends class_1676 implements class_3856 {
    protected class_1671(class_1299<? extends class_1671> type, class_1937 world) {
        super(type, world);
    }
}
