/*
 * Throwable dynamite item that trails particles on clients and, on the server, detonates on its
 * first entity or block hit and then removes itself. Detonation uses EntityExplosion, which
 * damages and knocks back entities within a radius equal to its size, then spawns particles and a
 * sound. Size grows with the owner's attack damage when the owner is a BuddyTemplate. The owner
 * and entities related to it are left unharmed.
 */
package buddy.entity.projectile;

import buddy.entity.BuddyEntitySelectors;
import buddy.entity.BuddyTemplate;
import buddy.init.BuddyEntities;
import buddy.init.BuddyItems;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_9892;

public class Dynamite extends class_3857 {

    public Dynamite(class_1299<Dynamite> entityType, class_1937 level) {
        super(entityType, level);
    }

    public Dynamite(class_1937 level, class_1309 owner) {
        super(BuddyEntities.DYNAMITE.get(), owner, level, BuddyItems.DYNAMITE.get().method_7854());
    }

    public Dynamite(class_1937 level, double x, double y, double z) {
        super(BuddyEntities.DYNAMITE.get(), x, y, z, level, BuddyItems.DYNAMITE.get().method_7854());
    }

    @Override
    protected class_1792 method_16942() {
        return BuddyItems.DYNAMITE.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // One particle with zero velocity per client tick marks the flight path.
        if (method_37908().method_8608()) {
            method_37908().method_8406(class_2398.field_11251, method_23317(), method_23318(), method_23321(), 0.0, 0.0, 0.0);
        }
    }

    @Override
    protected void method_7454(class_3966 result) {
        super.method_7454(result);
        if (method_37908() instanceof class_3218 serverLevel) {
            // With a BuddyTemplate owner of attack damage 5, (int) 2.5 = 2 gives size 3; with any
            // other owner the size is 2.
            int size = 1 + (method_24921() instanceof BuddyTemplate buddy ? (int) (buddy.getAttackDamage() / 2) : 1);

            EntityExplosion explosion = new EntityExplosion(serverLevel, method_24921(), method_19538(), size);
            explosion.explode(
                    method_48923().method_48819(this, method_24921()),
                    entity -> !BuddyEntitySelectors.isRelated(method_24921(), entity)
            );
            // Removal happens only on the server, after the explosion has run.
            method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 result) {
        super.method_24920(result);
        if (method_37908() instanceof class_3218 serverLevel) {
            // Same sizing and detonation as for an entity hit, so either kind of impact gives the
            // same explosion.
            int size = 1 + (method_24921() instanceof BuddyTemplate buddy ? (int) (buddy.getAttackDamage() / 2) : 1);
            EntityExplosion explosion = new EntityExplosion(serverLevel, method_24921(), method_19538(), size);
            explosion.explode(
                    method_48923().method_48819(this, method_24921()),
                    entity -> !BuddyEntitySelectors.isRelated(method_24921(), entity)
            );
            method_31472();
        }
    }

    /**
     * Explosion that affects entities only, giving damage and knockback that scale with size; it
     * changes no blocks itself.
     */
    public static class EntityExplosion {

        private final class_3218 level;
        private final class_1297 owner;
        private final class_243 pos;
        private final int size;

        public EntityExplosion(class_3218 level, class_1297 owner, class_243 pos, int size) {
            this.level = level;
            this.owner = owner;
            this.pos = pos;
            this.size = size;
        }

        public void explode(class_1282 cause, Predicate<class_1297> affectCondition) {
            // The vanilla explosion object is never detonated here; it only feeds method_5659 and
            // the exposure helper below.
            class_9892 vanillaExplosion = new class_9892(level, owner, null, null, pos, size, false, class_1927.class_4179.field_40878);
            int maxDistanceSqr = size * size;
            // The search box reaches 2·size from the centre and excludes the owner, but the
            // squared-distance check below limits effects to a radius of size.
            List<class_1297> entities = level.method_8333(
                    owner,
                    new class_238(pos, pos).method_1014(size * 2),
                    affectCondition
            );
            for (class_1297 entity : entities) {
                if (!entity.method_5659(vanillaExplosion)) {
                    double distanceSqr = entity.method_5707(pos);
                    if (distanceSqr <= maxDistanceSqr) {
                        // Factor = (1 − distSqr / size²) × exposure; for size 3 and distance 2 it
                        // is (1 − 4/9) ≈ 0.556 when fully exposed, so damage = 1 + 0.556 × 7 × 3 ×
                        // 2 ≈ 24.3.
                        float damageFactor = (1.0F - (float) (distanceSqr / maxDistanceSqr))
                                * class_9892.method_61731(pos, entity);
                        float damage = 1 + damageFactor * 7f * size * 2;
                        entity.method_64397(level, cause, damage);
                        double knockbackForce = damageFactor;

                        if (entity instanceof class_1309 livingEntity) {
                            // For living entities the push is scaled down by one minus their value
                            // of the attribute read here.
                            knockbackForce = damageFactor * (1 - livingEntity.method_45325(class_5134.field_51580));
                        }
                        // The offset from the centre is not normalised, so at the same factor an
                        // entity farther away is pushed harder.
                        class_243 knockbackVector = entity.method_19538().method_1020(pos).method_1021(knockbackForce);
                        entity.method_45319(knockbackVector);
                    }
                }
            }

            // The counts use integer division and caps: size 3 gives 9 / 4 = 2 particles of the
            // first kind spread 0.75 per axis, and 9 of the second kind at speed 0.375.
            level.method_65096(class_2398.field_11236, pos.field_1352, pos.field_1351, pos.field_1350,
                    Math.min(size * size / 4, 2000),
                    Math.min(size / 4.0, 6.0), Math.min(size / 4.0, 6.0), Math.min(size / 4.0, 6.0), 0.0);
            level.method_65096(class_2398.field_11203, pos.field_1352, pos.field_1351, pos.field_1350,
                    Math.min(size * size, 4000), 0.0, 0.0, 0.0, Math.min(size / 8d, 1.5));
            // The pitch is 0.7 times a random factor between 0.8 and 1.2.
            level.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_15152.comp_349(), class_3419.field_15245, 4.0F, (1.0F + (level.method_8409().method_43057() - level.method_8409().method_43057()) * 0.2F) * 0.7F);
        }
    }

}
