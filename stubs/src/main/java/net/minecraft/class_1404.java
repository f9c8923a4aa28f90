// Stand-in for Minecraft's UntamedActiveTargetGoal (not the real class): an ActiveTargetGoal only while the mob is untamed.
package net.minecraft;

public class class_1404<T extends class_1309> extends class_1400<T> {
    private final class_1321 tameable;

    public class_1404(class_1321 tameable, Class<T> targetClass, boolean checkVisibility, class_4051.class_10254 predicate) {
        super(tameable, targetClass, 10, checkVisibility, false, predicate);
        this.tameable = tameable;
    }

    @Override
    public boolean method_6264() {
        return !this.tameable.method_6181() && super.method_6264();
    }
}
