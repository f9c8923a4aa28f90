/*
 * Thrown cookie projectile that hurts what it hits and then bursts into item particles. On the
 * server, an entity hit deals 4 plus the owner's attack damage (a flat 2 for owners that are not
 * BuddyTemplate) unless the entity is related to the owner. Any hit then broadcasts status 3,
 * which makes clients spawn eight cookie item particles before the projectile is removed.
 */
package buddy.entity.projectile;

import buddy.entity.BuddyEntitySelectors;
import buddy.entity.BuddyTemplate;
import buddy.init.BuddyEntities;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class FlyingCookie extends class_3857 {

    public FlyingCookie(class_1299<? extends FlyingCookie> entityType, class_1937 level) {
        super(entityType, level);
        // Every constructor sets the cookie as the displayed item, so getParticle always has a
        // stack to build the item particle from.
        method_16940(new class_1799(class_1802.field_8423));
    }

    public FlyingCookie(class_1937 level, class_1309 owner) {
        super(BuddyEntities.FLYING_COOKIE.get(), owner, level, class_1802.field_8423.method_7854());
        method_16940(new class_1799(class_1802.field_8423));
    }

    public FlyingCookie(class_1937 level, double x, double y, double z) {
        super(BuddyEntities.FLYING_COOKIE.get(), x, y, z, level, class_1802.field_8423.method_7854());
        method_16940(new class_1799(class_1802.field_8423));
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8423;
    }

    private class_2394 getParticle() {
        return new class_2392(class_2398.field_11218, method_7495());
    }

    public void method_5711(byte status) {
        if (status == 3) {
            class_2394 particle = getParticle();

            // All eight particles start at the current position with zero velocity.
            for(int i = 0; i < 8; ++i) {
                method_37908().method_8406(particle, method_23317(), method_23318(), method_23321(), 0.0, 0.0, 0.0);
            }
        }
        super.method_5711(status);
    }

    @Override
    protected void method_7454(class_3966 result) {
        if (!method_37908().method_8608()) {
            class_1297 entity = result.method_17782();
            // A related target takes no damage, but method_7488 still removes the projectile
            // afterwards.
            if (BuddyEntitySelectors.isRelated(method_24921(), entity)) return;
            entity.method_64397(
                    (class_3218) method_37908(),
                    entity.method_48923().method_48811(this, method_24921()),
                    4F + (method_24921() instanceof BuddyTemplate buddy ? buddy.getAttackDamage(): 2F)
            );
        }
    }

    @Override
    protected void method_7488(class_239 result) {
        super.method_7488(result);
        // The status byte is sent before removal, so clients still get the event that spawns the
        // particles.
        if (!method_37908().method_8608()) {
            method_37908().method_8421(this, (byte) 3);
            method_31472();
        }
    }


}
