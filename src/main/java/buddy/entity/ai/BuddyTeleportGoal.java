/*
 * Turns a BuddyTemplate's class_1366 melee goal, run at 1.25, into teleport attacks. Once a shared
 * 20-tick cooldown has run out, a target within 4 blocks is hit and flung to a point ahead of the
 * buddy and high above the column below. A farther target makes the buddy jump onto the target's
 * position instead. method_6268 counts the cooldown down.
 */
package buddy.entity.ai;

import buddy.entity.BuddyTemplate;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1366;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BuddyTeleportGoal extends class_1366 {
    private final BuddyTemplate buddy;
    private int ticksCooldown;

    public BuddyTeleportGoal(BuddyTemplate buddy) {
        super(buddy, 1.25, true);
        this.buddy = buddy;
    }

    @Override
    public void method_6268() {
        super.method_6268();
        // Clamped at 0, so the cooldown never goes negative however long the goal waits.
        this.ticksCooldown = Math.max(this.ticksCooldown - 1, 0);
    }

    protected void method_6288(class_1309 target) {
        // Nothing happens unless the level is a class_3218, which the particle and sound calls
        // below need.
        if (!(this.buddy.method_37908() instanceof class_3218)) return;
        class_3218 serverLevel = (class_3218) this.buddy.method_37908();
        float buddyWidth = this.buddy.method_17681(), buddyHeight = this.buddy.method_17682(), targetWidth = target.method_17681(), targetHeight = target.method_17682();
        if (this.ticksCooldown <= 0 && this.field_6503.method_5739(target) <= 4.0F) {
            this.ticksCooldown = 20;
            class_243 look = this.buddy.method_5720().method_1029();
            // The destination lies 20 blocks along the buddy's normalised look vector. method_8598
            // with field_13202 then gives the position at that column, raised by 14. For example,
            // a buddy at x 0 looking along +x, over a column reported at y 64, sends the target to
            // about (20, 78, 0).
            class_243 rawPos = this.buddy.method_19538().method_1019(look.method_1021(20d));
            class_2338 teleportPos = this.buddy.method_37908().method_8598(class_2902.class_2903.field_13202, class_2338.method_49638(rawPos)).method_10069(0, 14, 0);
            serverLevel.method_65096(class_2398.field_11214, target.method_23317(), target.method_23318() + targetHeight / 2, target.method_23321(), 50, targetWidth / 2, 0.1 + targetHeight / 2, targetWidth / 2, 4D);
            serverLevel.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15254, 1.0F, 0.95F + serverLevel.method_8409().method_43057() * 0.1F);
            // Damage is 2 plus the buddy's attack damage, dealt before the move, so the hit lands
            // where the target stood.
            target.method_64397(serverLevel, this.buddy.method_48923().method_48812(this.buddy), 2.0F + this.buddy.getAttackDamage());
            target.field_6008 = 0;
            target.method_20620(teleportPos.method_10263(), teleportPos.method_10264(), teleportPos.method_10260());
            serverLevel.method_65096(class_2398.field_11214, target.method_23317(), target.method_23318() + targetHeight / 2, target.method_23321(), 50, targetWidth / 2, 0.1 + targetHeight / 2, targetWidth / 2, 4D);
            serverLevel.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15254, 1.0F, 0.95F + serverLevel.method_8409().method_43057() * 0.1F);
            this.buddy.method_6104(class_1268.field_5808);
        } else if (this.ticksCooldown <= 0) {
            this.ticksCooldown = 20;
            serverLevel.method_65096(class_2398.field_11214, this.buddy.method_23317(), this.buddy.method_23318() + buddyHeight / 2, this.buddy.method_23321(), 50, buddyWidth / 2, 0.1 + buddyHeight / 2, buddyWidth / 2, 4D);
            serverLevel.method_65096(class_2398.field_11214, target.method_23317(), target.method_23318() + targetHeight / 2, target.method_23321(), 50, targetWidth / 2, 0.1 + targetHeight / 2, targetWidth / 2, 4D);
            serverLevel.method_8396(null, this.buddy.method_24515(), class_3417.field_14879, class_3419.field_15254, 1.0F, 0.95F + serverLevel.method_8409().method_43057() * 0.1F);
            serverLevel.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15254, 1.0F, 0.95F + serverLevel.method_8409().method_43057() * 0.1F);
            this.buddy.method_33574(target.method_19538());
            this.buddy.method_5988().method_35111(target);
            this.buddy.method_5962().method_6239(target.method_23317(), target.method_23318(), target.method_23321(), 1.0);
            this.buddy.method_5942().method_6356();
        }
    }

}
