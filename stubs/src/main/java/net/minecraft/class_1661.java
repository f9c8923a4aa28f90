// Stand-in for Minecraft's PlayerInventory (not the real class): 36 main slots (the first 9 the hotbar) and the off hand, as slot 36.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 implements class_1263 {
    public final List<class_1799> field_7547 = new ArrayList<>();
    public final List<class_1799> field_7544 = new ArrayList<>();
    public int field_7545;

    public class_1661() {
        for (int i = 0; i < 36; i++) {
            this.field_7547.add(class_1799.field_8037);
        }
        this.field_7544.add(class_1799.field_8037);
    }

    /** The stack in the slot; 0 to 35 are the main slots, 36 the off hand. */
    @Override
    public class_1799 method_5438(int slot) {
        return slot < this.field_7547.size() ? this.field_7547.get(slot) : this.field_7544.get(slot - this.field_7547.size());
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot < this.field_7547.size()) {
            this.field_7547.set(slot, stack);
        } else {
            this.field_7544.set(slot - this.field_7547.size(), stack);
        }
    }

    public class_1799 method_7391() {
        return this.field_7547.get(this.field_7545);
    }

    /** Whether a main or off-hand slot holds a stack of the same item. */
    public boolean method_7379(class_1799 stack) {
        return method_7395(stack) >= 0 || sameItem(this.field_7544.get(0), stack);
    }

    /** The first main slot holding a stack of the same item, or -1. */
    public int method_7395(class_1799 stack) {
        for (int i = 0; i < this.field_7547.size(); i++) {
            // Compares items only. Minecraft also needs equal components.
            if (sameItem(this.field_7547.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    /** Puts the stack in the first empty main slot; false when there is none. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        // Only places the whole stack into an empty slot. Minecraft first merges it into stacks of
        // the same item with room left.
        for (int i = 0; i < this.field_7547.size(); i++) {
            if (this.field_7547.get(i).method_7960()) {
                this.field_7547.set(i, stack);
                return true;
            }
        }
        return false;
    }

    private static boolean sameItem(class_1799 slot, class_1799 stack) {
        return !slot.method_7960() && slot.method_7909() == stack.method_7909();
    }
}
