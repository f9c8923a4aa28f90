// Stand-in for Minecraft's AttackWithOwnerGoal (not the real class): a tamed mob that is not sitting targets what its owner last attacked.
package net.minecraft;

import java.util.EnumSet;

public class class_1406 extends class_1405 {
    private final class_1321 tameable;

    public class_1406(class_1321 tameable) {
        super(tameable, false);
        this.tameable = tameable;
        this.method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 owner = this.tameable.method_35057();
        // Unlike Minecraft, this does not check that the owner's attack is new or that its target
        // is fit to attack.
        return this.tameable.method_6181() && !this.tameable.method_24345() && owner != null && owner.method_6052() != null;
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(this.tameable.method_35057().method_6052());
    }
}
