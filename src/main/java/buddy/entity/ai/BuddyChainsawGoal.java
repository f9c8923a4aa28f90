/*
 * BuddyChainsawGoal is a chase-and-melee goal that hits for four times the buddy's attack damage,
 * with a 10-tick cooldown. For example, an attack damage of 3 deals 12. A chainsaw sound plays
 * only when the hit leaves the target dead.
 */
package buddy.entity.ai;

import buddy.entity.BuddyTemplate;
import buddy.init.BuddySounds;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1366;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

public class BuddyChainsawGoal extends class_1366 {
    private final BuddyTemplate buddy;

    private int ticksCooldown;

    public BuddyChainsawGoal(BuddyTemplate buddy) {
        super(buddy, 1.25, true);
        this.buddy = buddy;
    }

    @Override
    public void method_6268() {
        super.method_6268();
        // Ticks down to 0 and never below; each hit resets it to 10.
        this.ticksCooldown = Math.max(this.ticksCooldown - 1, 0);
    }

    @Override
    protected void method_6288(class_1309 target) {
        if (this.ticksCooldown <= 0 && this.field_6503.method_5739(target) <= 2.0F) {
            this.ticksCooldown = 10;
            // Uses the mob-attack damage source for this buddy, so the hit is credited to it.
            target.method_64397((class_3218) buddy.method_37908(), this.buddy.method_48923().method_48812(this.buddy), this.buddy.getAttackDamage() * 4.f);
            this.buddy.method_6104(class_1268.field_5808);
            // Checked right after damage, so the sound marks a killing blow.
            if (target.method_29504()) {
                this.buddy.method_37908().method_45447(null, this.buddy.method_24515(), BuddySounds.CHAINSAW.get(), class_3419.field_15254);
            }
        }
    }
}
