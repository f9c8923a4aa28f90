/*
 * BuddyFartGoal is a chase goal whose attack is an area blast, with a 60-tick cooldown. It starts
 * once the buddy is within 2 blocks of its target. Every living entity in a box reaching 2 blocks
 * each way from the buddy, except the buddy and entities related to it, is pushed outward and
 * takes FART damage. Each also gets effect field_5899 for 200 ticks at amplifier 1. Green dust
 * particles and a sound follow.
 */
package buddy.entity.ai;

import buddy.entity.BuddyEntitySelectors;
import buddy.entity.BuddyTemplate;
import buddy.init.BuddySounds;
import buddy.init.bootstrap.damage_type.BuddyDamageTypes;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1366;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_9848;

public class BuddyFartGoal extends class_1366 {
    private final BuddyTemplate buddy;

    private int ticksCooldown;

    public BuddyFartGoal(BuddyTemplate buddy) {
        super(buddy, 1.25, true);
        this.buddy = buddy;
    }

    @Override
    public void method_6268() {
        super.method_6268();
        this.ticksCooldown = Math.max(this.ticksCooldown - 1, 0);
    }

    @Override
    protected void method_6288(class_1309 target) {
        if (this.ticksCooldown <= 0 && this.field_6503.method_5739(target) <= 2.0F) {
            this.ticksCooldown = 60;

            // The box runs from the buddy's position -2 to +2 on each axis, a 4-block cube, and
            // the query excludes the buddy.
            List<class_1297> nearbyEntities = target.method_37908().method_8335(this.buddy, new class_238(this.buddy.method_19538().method_1031(-2, -2, -2), this.buddy.method_19538().method_1031(2, 2, 2)));

            // A single damage source, attributed to the buddy, is shared by every hit in this
            // blast.
            final class_1282 source = new class_1282(BuddyDamageTypes.getDamageType(target.method_37908().method_30349(), BuddyDamageTypes.FART), this.buddy);

            for (class_1297 entity : nearbyEntities) {
                if (entity instanceof class_1309 livingEntity && !BuddyEntitySelectors.isRelated(this.buddy, entity)) {
                    double distance = entity.method_5739(this.buddy);

                    // The offset between eyes is scaled by 1/(distance+1), so the push grows with
                    // distance. For example, an entity 3 blocks away on the x axis gets (3,0,0)/4
                    // = 0.75, then 1.875 after the 2.5 factor.
                    class_243 dir = new class_243(entity.method_23317() - this.buddy.method_23317(), entity.method_23320() - this.buddy.method_23320(), entity.method_23321() - this.buddy.method_23321()).method_1021(1 / (distance + 1));

                    entity.method_45319(dir.method_1021(2.5));
                    // Damage is 2 plus the buddy's attack damage. For example, attack 3 gives 5.
                    entity.method_64397((class_3218) this.buddy.method_37908(), source, 2.f + this.buddy.getAttackDamage());

                    livingEntity.method_6092(new class_1293(class_1294.field_5899, 200, 1));
                }
            }

            ((class_3218) this.buddy.method_37908()).method_65096(
                    new class_2390(class_9848.method_61318(0.7f, 1.f, 0.5f, 1.f), 10.f),
                    this.buddy.method_23317() + Math.random() * 0.25 - 0.125,
                    this.buddy.method_23318() + 0.25 + Math.random() * 0.25 - 0.125,
                    this.buddy.method_23321() + Math.random() * 0.25 - 0.125,
                    12,
                    0.1, 0.1, 0.1, 0.0
            );

            ((class_3218) this.buddy.method_37908()).method_45445(this.buddy, this.buddy.method_24515(), BuddySounds.FART.get(), class_3419.field_15254, 1.0F, 0.95F + (float) Math.random() * 0.1F);
        }
    }
}
