/*
 * Projectile that flies straight along a launch direction scaled by 0.85 and is discarded by the
 * server after a fixed number of ticks. The tick method does its own hit test and event dispatch,
 * then moves the projectile by its velocity; entities related to the owner are excluded from hits.
 * An entity hit deals 15 damage of a mod-defined damage type on the server and pushes the target
 * with twice the projectile's velocity; a block hit removes the projectile.
 */
package buddy.entity.projectile;

import buddy.entity.BuddyEntitySelectors;
import buddy.init.BuddyEntities;
import buddy.init.bootstrap.damage_type.BuddyDamageTypes;
import buddy.platform_api.event.ModEvents;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class BuerostuhlfahrerProjectile extends class_1676 {

    /**
     * Server-side countdown: it is checked before being decremented, so with 24 the projectile is
     * discarded on its 25th server tick.
     */
    private int aliveTime = 24;

    public BuerostuhlfahrerProjectile(class_1299<BuerostuhlfahrerProjectile> type, class_1937 level) {
        super(type, level);
        // method_5875(true) is called on every construction path, since the launching constructor
        // delegates to this one.
        method_5875(true);
    }

    public BuerostuhlfahrerProjectile(class_1937 level, class_243 direction, class_1309 owner) {
        this(BuddyEntities.BUEROSTUHLFAHRER.get(), level);
        method_18799(direction.method_1021(0.85));
        method_7432(owner);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The event fires even for misses, but only a non-miss hit that no listener cancelled is
        // passed to method_7488.
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        var event = new ModEvents.ModProjectileHitEvent(this, hitResult);
        ModEvents.ON_PROJECTILE_HIT.fireEvent(event);
        if (hitResult.method_17783() != class_239.class_240.field_1333 && !event.isCancelled())
            this.method_7488(hitResult);

        // The new position is the value from method_30950(1) plus the current velocity, which
        // moves the projectile one velocity step per tick.
        method_33574(method_30950(1).method_1019(this.method_18798()));
        if (!method_37908().method_8608()) {
            if (aliveTime == 0) {
                this.method_31472();
            }
            aliveTime--;
        }
    }

    @Override
    protected void method_7454(class_3966 result) {

        if (!method_37908().method_8608()) {
            result.method_17782().method_64397((class_3218) method_37908(), new class_1282(
                            BuddyDamageTypes.getDamageType(
                                    method_37908().method_30349(),
                                    BuddyDamageTypes.BUEROSTUHLFAHRER
                            ),
                            method_24921()),
                    15
            );
        }
        // Unlike the damage, the push is applied on both client and server.
        result.method_17782().method_45319(method_18798().method_1021(2));
    }

    @Override
    protected void method_24920(class_3965 result) {
        super.method_24920(result);
        this.method_31472();
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        return super.method_26958(entity) && !BuddyEntitySelectors.isRelated(method_24921(), entity);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5652(class_2487 compound) {
        super.method_5652(compound);
        compound.method_10569("alive_time", aliveTime);
    }

    @Override
    protected void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // A save without this key reads as 0, so a loaded projectile is discarded on its next
        // server tick.
        aliveTime = compound.method_10550("alive_time");
    }
}
