/*
 * Runs a ranged attack for a BuddyTemplate. Each tick it re-reads the target and decides from
 * distance, sight and recent misses whether to close in. It fires on a countdown through the
 * static shoot method, whose entity-hit result feeds the miss count. shoot traces blocks and then
 * living entities, damages unrelated hits and spawns a LaserEntity for every shot.
 */
package buddy.entity.ai;

import buddy.abilities.GunAbility;
import buddy.entity.BuddyEntitySelectors;
import buddy.entity.BuddyTemplate;
import buddy.entity.LaserEntity;
import buddy.init.BuddyEntities;
import buddy.init.BuddySounds;
import buddy.init.bootstrap.damage_type.BuddyDamageTypes;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1675;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2504;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_8923;

import org.joml.Vector3f;

public class BuddyShootGoal extends class_1352 {
    private final BuddyTemplate buddy;
    private class_1309 target;
    /**
     * Ticks until the next shot; a shot fires only when this is exactly 0.
     */
    private int attackTime;
    private double attackRadiusSqr;
    /**
     * Consecutive ticks the target has been seen; any tick without sight resets it to 0.
     */
    private int seeTime;
    /**
     * Consecutive shots that hit no entity; method_6269 does not reset it, so it carries over
     * between runs of the goal.
     */
    private int misses;
    private int shotsFired;

    public BuddyShootGoal(BuddyTemplate buddy) {
        this.attackRadiusSqr = 24 * 24;
        this.buddy = buddy;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    public boolean method_6264() {
        return this.buddy.method_5968() != null;
    }

    public boolean method_38846() {
        return true;
    }

    public void method_6269() {
        this.attackTime = 0;
        this.seeTime = 0;
        this.shotsFired = 0;
        this.target = this.buddy.method_5968();
    }

    public void method_6268() {
        // Follows the buddy's current target, which may have changed since the goal started.
        this.target = this.buddy.method_5968();
        if (this.target == null) return;
        double distanceSqr = this.buddy.method_5649(this.target.method_23317(), this.target.method_23318(), this.target.method_23321());
        boolean sees = this.buddy.method_5985().method_6369(this.target);
        if (sees) {
            this.seeTime++;
        } else {
            this.seeTime = 0;
        }


        // Uses method_6335 at 1.2 while the target is beyond 24 blocks, has been seen for fewer
        // than 5 straight ticks, or after 5 straight misses. For example, a target 20 blocks away
        // (400 <= 576), in view for 6 ticks with 2 misses, takes the method_6340 branch instead.
        if (distanceSqr > attackRadiusSqr || this.seeTime < 5 || this.misses >= 5) {
            this.buddy.method_5942().method_6335(this.target, 1.2);
        } else {
            this.buddy.method_5942().method_6340();
        }

        this.buddy.method_5988().method_6226(this.target, 30.0F, 30.0F);
        if (this.attackTime == 0) {
            // Fires from the buddy's position plus GunAbility.getGunPos, with 0.075 divergence and
            // 4 + attack damage, for example 6 when attack damage is 2.
            if (shoot(this.buddy.method_37908(), this.buddy, buddy.method_19538().method_1019(GunAbility.getGunPos(buddy)), buddy.method_5828(1f), 0.075F, 4.0F + buddy.getAttackDamage())) {
                this.misses = 0;
            } else {
                this.misses++;
            }
            this.buddy.method_5841().method_12778(BuddyTemplate.TIMER_1, 7);
            this.shotsFired++;
            if (this.shotsFired == 16) {
                // Trace: at 0 it shoots, is set to 15 and decremented to 14, so it reaches 0 again
                // 15 ticks later. Shots come every 15 ticks, with a 45-tick pause after each 16th.
                this.attackTime = 45;
                this.shotsFired = 0;
            } else {
                this.attackTime = 15;
            }
        }
        if (this.target.method_29504()) {
            this.buddy.method_5980(null);
            this.target = null;
        }
        this.attackTime--;
    }

    public static boolean shoot(class_1937 level, BuddyTemplate shooter, class_243 shotOrigin, class_243 direction, float divergence, float damage) {
        boolean entityWasHit = false;
        // Each axis gets divergence * 0.5 - r * divergence, with r from method_43057 in [0,1).
        // With 0.075 the jitter stays within ±0.0375 per axis before normalising back to unit
        // length.
        direction = direction.method_1031(divergence * 0.5F - shooter.method_59922().method_43057() * divergence, divergence * 0.5F - shooter.method_59922().method_43057() * divergence, divergence * 0.5F - shooter.method_59922().method_43057() * divergence).method_1029();
        // Only the non-client side traces, damages and spawns; on the client shoot returns false.
        if (!level.method_8608()) {
            level.method_43128(null, shotOrigin.field_1352, shotOrigin.field_1351, shotOrigin.field_1350, BuddySounds.LASER.get(), class_3419.field_15250, 2.0F, 1.0F + shooter.method_59922().method_43057() * 0.075F);
            class_243 shotPos = shotOrigin.method_1019(direction.method_1021(50d));
            class_3965 blockHit = level.method_17742(new class_3959(shotOrigin, shotPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, shooter));
            if (blockHit != null) {
                shotPos = blockHit.method_17784();
            }
            // Searches along the shortened ray within the shooter's box stretched along it and
            // grown by 1, keeping only class_1309 entities that pass class_1301.field_6156.
            class_3966 entityHit = class_1675.method_18077(level, shooter, shotOrigin, shotPos, shooter.method_5829().method_18804(shotPos.method_1020(shotOrigin)).method_1014(1d), (entity) -> entity instanceof class_1309 && class_1301.field_6156.test(entity));
            if (entityHit != null) {
                class_1297 hitEntity = entityHit.method_17782();
                Optional<class_243> boxHitPos = hitEntity.method_5829().method_992(shotOrigin, shotPos);
                shotPos = boxHitPos.orElse(hitEntity.method_33571());
                // A related entity still stops the shot and counts as a hit for the miss counter,
                // but takes no damage.
                if (!BuddyEntitySelectors.isRelated(shooter, hitEntity)) {
                    class_1282 source = new class_1282(BuddyDamageTypes.getDamageType(level.method_30349(), BuddyDamageTypes.SHOOT), shooter);
                    hitEntity.method_64397((class_3218) level, source, damage);
                }
                entityWasHit = true;
            } else if (blockHit.method_17783() == class_239.class_240.field_1332) {
                class_2248 block = level.method_8320(blockHit.method_17777()).method_26204();
                // Blocks of these kinds are destroyed; any other block only gets 20 block
                // particles and a hit sound at the impact point.
                if (block instanceof class_8923 || block instanceof class_2504 || block == class_2246.field_10285) {
                    level.method_8651(blockHit.method_17777(), false, shooter);
                } else {
                    ((class_3218) level).method_65096(new class_2388(class_2398.field_11217, level.method_8320(blockHit.method_17777())), blockHit.method_17784().field_1352, blockHit.method_17784().field_1351, blockHit.method_17784().field_1350, 20, 0.2D, 0.2D, 0.2D, 0.0d);
                    level.method_43128(null, blockHit.method_17784().field_1352, blockHit.method_17784().field_1351, blockHit.method_17784().field_1350, class_3417.field_14808, class_3419.field_15250, 1.0F, 1.0F + shooter.method_59922().method_43057() * 0.075F);
                }

            }
            // The laser gets the end point in its constructor and is then placed at shotOrigin; it
            // spawns whether or not anything was hit.
            LaserEntity laser = new LaserEntity(BuddyEntities.LASER_ENTITY.get(), level, shotPos, new Vector3f(0.776f, 0.647f, 0.0F), 5);
            laser.method_33574(shotOrigin);
            level.method_8649(laser);
        }
        return entityWasHit;
    }


}
