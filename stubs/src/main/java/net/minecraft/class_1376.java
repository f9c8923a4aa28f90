// Stand-in for Minecraft's LookAroundGoal (not the real class): idle looking is an AI decision the stand-in leaves out, so it never starts.
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
    private final class_1308 mob;

    public class_1376(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Never starts, unlike Minecraft, which starts by a small random chance.
        return false;
    }
}
