/*
 * LumpiEntity is a tameable, rideable mob that spits LumpiSpitEntity projectiles through the
 * ranged-attack interface it implements. Behaviour comes from the goals registered in method_5959.
 * method_7105 fires one spit and then, with a 1 in 2 chance, sets stopSpitting, which
 * LumpiRangedAttackGoal reads to end its current run and skip one start. Taming sets or clears bit
 * 4 of a synced flags byte and adds or removes a health modifier. While it carries a rider and is
 * not sitting, method_6091 steers from the rider's look and input and sets controlledByRider,
 * which method_49484 reads. Interaction either mounts the player or applies 2000 cookie damage,
 * and death drops a hot dog.
 */
package buddy.entity;

import buddy.BuddyMod;
import buddy.entity.projectile.LumpiSpitEntity;
import buddy.init.BuddyEntities;
import buddy.init.BuddyItems;
import buddy.init.bootstrap.damage_type.BuddyDamageTypes;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1337;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1359;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1381;
import net.minecraft.class_1386;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1403;
import net.minecraft.class_1404;
import net.minecraft.class_1406;
import net.minecraft.class_1429;
import net.minecraft.class_1493;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4980;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5398;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class LumpiEntity extends class_1493 implements class_1603 {

    /**
     * The fixed identifier lets method_6173 remove and re-add this exact modifier; 13.0 is applied
     * with operation field_6328.
     */
    private static final class_1322 HEALTH_BOOST_MODIFIER = new class_1322(class_2960.method_60655(BuddyMod.MODID, "tamed_health_boost"), 13.0D, class_1322.class_1323.field_6328);

    /**
     * A synced integer whose default of 0 is set in method_5693; boostHelper is built on it.
     */
    private static final class_2940<Integer> BOOST_TIME = class_2945.method_12791(LumpiEntity.class, class_2943.field_13327);

    /**
     * method_5674 calls method_26307 on this helper when BOOST_TIME changes on the client.
     */
    private final class_4980 boostHelper;

    /**
     * Set by method_7105 after a spit; read, and on start also cleared, by LumpiRangedAttackGoal.
     */
    private boolean stopSpitting;

    /**
     * True only while method_6091 is steering from a rider; it picks the factor returned by
     * method_49484.
     */
    private boolean controlledByRider = false;

    /**
     * The constructor and the ridden branch of method_6091 set it true; method_49476 returns 1.0
     * when it is true and 0.5 otherwise.
     */
    private boolean stepUp = false;

    public LumpiEntity(class_1299<? extends LumpiEntity> type, class_1937 level) {
        super(type, level);
        this.boostHelper = new class_4980(this.field_6011, BOOST_TIME, null);
        this.stepUp = true;
    }

    /**
     * Starts from the method_26828 defaults and overrides three attributes with the caller's
     * values. For example, createAttributes(0.3F, 20F, 4F) gives speed 0.3, health 20 and attack
     * 4.
     */
    public static class_5132.class_5133 createAttributes(float movementSpeed, float hp, float attackDamage) {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23719, movementSpeed)
                .method_26868(class_5134.field_23716, hp)
                .method_26868(class_5134.field_23721, attackDamage);
    }

    @Override
    public void method_5674(class_2940<?> key) {
        // The helper is notified only where field_9236 is true, that is on the client; super still
        // runs for every key.
        if (BOOST_TIME.equals(key) && this.method_37908().field_9236) {
            this.boostHelper.method_26307();
        }

        super.method_5674(key);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // The default must be registered here because the tracker entry has to exist before the
        // constructor builds boostHelper on it.
        builder.method_56912(BOOST_TIME, 0);
    }

    @Override
    protected void method_5959() {
        // Lower numbers run first. The spit goal at 4 outranks the melee goal at 5, so melee gets
        // its turn when spitting gives up.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1386(this));
        this.field_6201.method_6277(3, new class_1359(this, 0.4F));
        // Speed 0.75, an attack interval of 5 to 30 ticks, and a range of 20 blocks.
        this.field_6201.method_6277(4, new LumpiRangedAttackGoal(this, 0.75D, 5, 30, 20.0F));
        this.field_6201.method_6277(5, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(6, new class_1350(this, 1.0D, 1.0F, 2.0F));
        this.field_6201.method_6277(7, new class_1341(this, 1.0D));
        this.field_6201.method_6277(8, new class_1394(this, 1.0D));
        this.field_6201.method_6277(9, new class_1337(this, 8.0F));
        this.field_6201.method_6277(10, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(11, new class_1376(this));

        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6185.method_6277(2, new class_1406(this));
        this.field_6185.method_6277(3, new class_1399(this).method_6318());
        // Players are picked with a chance argument of 10 and filtered by method_29515.
        this.field_6185.method_6277(4, new class_1400<>(this, class_1657.class, 10, true, false, (entity, level) -> this.method_29515(entity, level)));
        this.field_6185.method_6277(5, new class_1404<>(this, class_1429.class, false, field_18004));
        this.field_6185.method_6277(6, new class_5398<>(this, true));
    }

    @Override
    public void method_6173(boolean tamed, boolean sideEffects) {
        // Only the bit with value 4 changes. For example, flags 5 untamed become 5 & -5 = 1, and
        // flags 1 tamed become 1 | 4 = 5.
        byte flags = this.field_6011.method_12789(field_6322);
        if (tamed) {
            this.field_6011.method_12778(field_6322, (byte) (flags | 4));
        } else {
            this.field_6011.method_12778(field_6322, (byte) (flags & -5));
        }

        if (tamed) {
            // A tamed one loaded from saved data already has the modifier, so it is replaced, not
            // added twice.
            this.method_5996(class_5134.field_23716).method_6202(HEALTH_BOOST_MODIFIER);
            this.method_5996(class_5134.field_23716).method_26835(HEALTH_BOOST_MODIFIER);
            // Health is filled to the new maximum read from method_6194, so taming also heals.
            this.method_6033((float) this.method_5996(class_5134.field_23716).method_6194());
        } else {
            // Untaming drops the modifier but leaves current health as it is.
            this.method_5996(class_5134.field_23716).method_6202(HEALTH_BOOST_MODIFIER);
        }
    }

    @Override
    public void method_7105(class_1309 target, float distanceFactor) {
        LumpiSpitEntity spit = new LumpiSpitEntity(this.method_37908(), this);
        // Aims at a point one third of the way up the target; the vertical offset is measured from
        // the spit's own start height.
        double x = target.method_23317() - this.method_23317();
        double y = target.method_23323(0.3333333333333333D) - spit.method_23318();
        double z = target.method_23321() - this.method_23321();
        // Extra lift grows with horizontal distance. For example, x=6 and z=8 give a distance of
        // 10, so addedY = 10*0.2+0.5 = 2.5.
        float addedY = (float) Math.sqrt(x * x + z * z) * 0.2F + 0.5f;
        // Launches with speed 1 and divergence 5.
        spit.method_7485(x, y + addedY, z, 1f, 5f);
        if (!this.method_5701()) {
            // Pitch is 1.0 plus the difference of two random floats times 0.2, so it falls between
            // 0.8 and 1.2.
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14789, this.method_5634(), 1.0F, 1.0F + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F);
        }

        this.method_37908().method_8649(spit);
        // method_43048(2) returns 0 or 1, so about half of spits end the ranged goal.
        this.stopSpitting = this.field_5974.method_43048(2) == 0;
    }

    public LumpiEntity getBreedOffspring(class_3218 level, class_1296 mate) {
        // The child is made from the registered LUMPI type. If this parent has an owner UUID, the
        // child gets the same owner and is tamed with sideEffects false.
        LumpiEntity lumpi = (LumpiEntity) BuddyEntities.LUMPI.get().method_5883(level, class_3730.field_16466);
        UUID ownerUuid = this.method_6139();
        if (ownerUuid != null) {
            lumpi.method_6174(ownerUuid);
            lumpi.method_6173(true, false);
        }
        return lumpi;
    }

    @Override
    public boolean method_6474(class_1429 otherAnimal) {
        // Breeding needs another LumpiEntity that is tamed and not sitting, this one tamed, and
        // both passing method_6479.
        if (otherAnimal == this) {
            return false;
        }
        if (!this.method_6181()) {
            return false;
        }
        if (!(otherAnimal instanceof LumpiEntity)) {
            return false;
        }
        LumpiEntity lumpi = (LumpiEntity) otherAnimal;
        if (!lumpi.method_6181()) {
            return false;
        }
        if (lumpi.method_6172()) {
            return false;
        }
        return this.method_6479() && lumpi.method_6479();
    }

    @Override
    protected void method_49481(class_1657 passenger, class_243 movementInput) {
        // Only the owner steers, matched by entity id, and only while not sitting; for any other
        // passenger nothing is applied here.
        if (!this.method_6172() && this.method_35057() != null && passenger.method_5628() == this.method_35057().method_5628()) {
            super.method_49481(passenger, movementInput);
            class_241 riddenRotation = this.getRiddenRotation(passenger);
            this.method_5710(riddenRotation.field_1342, riddenRotation.field_1343);
            float yaw = this.method_36454();
            this.field_6241 = yaw;
            this.field_6283 = yaw;
            this.field_5982 = yaw;
        }
    }

    protected class_241 getRiddenRotation(class_1309 entity) {
        // Pitch is halved and yaw is copied, so the mount tilts less than the rider looks.
        return new class_241(entity.method_36455() * 0.5F, entity.method_36454());
    }

    @Override
    protected class_243 method_49482(class_1657 entity, class_243 movementInput) {
        if (!this.method_6172() && this.method_35057() != null && entity.method_5628() == this.method_35057().method_5628()) {
            // Strafe input is halved, and zero or backward input is quartered. For example, -0.98
            // becomes -0.245. A non-owner or a sitting mob yields the zero vector.
            float sideways = entity.field_6212 * 0.5F;
            float forward = entity.field_6250;
            if (forward <= 0.0F) {
                forward *= 0.25F;
            }

            return new class_243(sideways, 0.0D, forward);
        }
        return class_243.field_1353;
    }

    @Override
    protected float method_49485(class_1657 entity) {
        // Ridden speed is the mob's own speed attribute.
        return (float) this.method_45325(class_5134.field_23719);
    }

    @Override
    public void method_6091(class_243 movementInput) {
        // A dead entity skips the steering logic entirely.
        if (!this.method_5805()) {
            super.method_6091(movementInput);
            return;
        }

        class_1309 rider = this.method_5642();
        // Any living first passenger steers here, not only the owner, as long as the mob is not
        // sitting.
        if (this.method_5782() && rider != null && !this.method_6172()) {
            this.stepUp = true;
            this.method_36456(rider.method_36454());
            this.field_5982 = this.method_36454();
            this.method_36457(rider.method_36455() * 0.5F);
            this.method_5710(this.method_36454(), this.method_36455());
            this.field_6283 = this.method_36454();
            this.field_6241 = this.field_6283;
            float sideways = rider.field_6212 * 0.5F;
            float forward = rider.field_6250;

            if (forward <= 0.0F) {
                forward *= 0.25F;
            }
            this.controlledByRider = true;

            if (this.method_5642() != null) {
                // Speed is set from the attribute before super applies the input; vertical input
                // is passed through from movementInput.
                this.method_6125((float) this.method_45325(class_5134.field_23719));
                super.method_6091(new class_243(sideways, movementInput.field_1351, forward));
            } else if (rider instanceof class_1657) {
                this.method_18799(class_243.field_1353);
            }

            this.method_29242(false);
        } else {
            // Clearing the flag makes method_49484 fall back to 0.02.
            this.controlledByRider = false;
            super.method_6091(movementInput);
        }
    }

    @Override
    protected float method_49484() {
        // Ridden, the factor is one tenth of method_6029. For example, 0.3 gives 0.03.
        return this.controlledByRider ? this.method_6029() * 0.1f : 0.02f;
    }

    @Nullable
    public class_1309 method_5642() {
        // The controller is the first passenger when it is living, otherwise null.
        class_1297 entity = this.method_31483();
        if (entity instanceof class_1309) {
            return (class_1309) entity;
        }

        return null;
    }

    @Override
    @Nullable
    public class_1297 method_31483() {
        // An empty passenger list gives null; otherwise index 0 is returned.
        return this.method_5685().isEmpty() ? null : this.method_5685().get(0);
    }

    @Override
    public float method_49476() {
        return stepUp ? 1.f : 0.5f;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The mount branch needs all five conditions. The player is mounted only on the server,
        // but both sides return field_5812.
        if (this.method_6181() && !this.method_6481(stack) && !this.method_5782() && !player.method_21823() && !this.method_6172()) {
            if (!this.method_37908().method_8608()) {
                player.method_5804(this);
            }
            return class_1269.field_5812;
        } else if (stack.method_7909() == class_1802.field_8423) {
            if (!this.method_37908().method_8608()) {
                final class_1282 source = new class_1282(BuddyDamageTypes.getDamageType(method_37908().method_30349(), BuddyDamageTypes.COOKIE), player);
                this.method_64397((class_3218) this.method_37908(), source, 2000.0F);
            }

            if (this.method_37908().method_8608()) {
                return class_1269.field_21466;
            }
            return class_1269.field_5812;
        } else {
            // Any other interaction goes to the parent.
            return super.method_5992(player, hand);
        }
    }

    @Override
    public void method_6078(class_1282 cause) {
        if (!this.method_37908().method_8608()) {
            // The hot dog is dropped on the server before the parent's death handling runs.
            this.method_5775((class_3218) this.method_37908(), new class_1799(BuddyItems.HOT_DOG.get()));
        }

        super.method_6078(cause);
    }

    /**
     * Both this and method_5613 return getBreedOffspring, so every breeding path yields a
     * LumpiEntity.
     */
    public class_1493 method_6717(class_3218 level, class_1296 mate) {
        return getBreedOffspring(level, mate);
    }

    public Object method_47827() {
        return super.method_58062();
    }

    /**
     * The cast throws ClassCastException if entry is not a class_6880.
     */
    public void method_47826(Object entry) {
        super.method_58063((class_6880) entry);
    }

    public class_1924 method_48926() {
        return super.method_37908();
    }

    public class_1296 method_5613(class_3218 level, class_1296 mate) {
        return getBreedOffspring(level, mate);
    }

    // Ranged goal that gives up once after a spit that set stopSpitting.
    protected class LumpiRangedAttackGoal extends class_1381 {
        /**
         * attacker is passed straight to the parent, so attack calls reach this entity's
         * method_7105.
         */
        protected LumpiRangedAttackGoal(class_1603 attacker, double moveSpeed, int minAttackTime, int maxAttackTime, float maxAttackDistance) {
            super(attacker, moveSpeed, minAttackTime, maxAttackTime, maxAttackDistance);
        }

        @Override
        public boolean method_6264() {
            // Clearing the flag here means it blocks exactly one start. A spit sets it,
            // method_6266 ends the run, this refuses once, and later checks may start again.
            if (LumpiEntity.this.stopSpitting) {
                LumpiEntity.this.stopSpitting = false;
                return false;
            }
            return super.method_6264();
        }

        @Override
        public boolean method_6266() {
            // Ends the run without clearing, so the next method_6264 still sees the flag.
            if (LumpiEntity.this.stopSpitting) {
                return false;
            }
            return super.method_6266();
        }
    }
}
