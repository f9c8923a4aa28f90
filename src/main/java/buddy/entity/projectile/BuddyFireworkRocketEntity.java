/*
 * Models a firework-style rocket that either rides along with an attached living entity or flies
 * on its own, then explodes once its tick count passes a lifetime set at spawn. The constructors
 * place the item stack and the attachment and angle flags in synced data and derive the lifetime
 * from the stack's flight value. Each tick moves the rocket, checks for hits, and on the server
 * calls explode once life exceeds lifeTime. Exploding sends status byte 17 so clients draw the
 * burst from the synced stack, then damages nearby living entities not related to the owner. Life,
 * lifeTime, the item and the angle flag go through NBT.
 */
package buddy.entity.projectile;

import buddy.entity.BuddyEntitySelectors;
import buddy.entity.BuddyTemplate;
import buddy.init.BuddyEntities;
import buddy.platform_api.event.ModEvents;

import it.unimi.dsi.fastutil.doubles.DoubleDoubleImmutablePair;

import java.util.List;
import java.util.OptionalInt;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5712;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;
import net.minecraft.class_9283;
import net.minecraft.class_9284;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

/**
 * Synced keys are registered against this class. The rocket's item, attachment id and angle
 * flag live in field_6011 so both sides see them.
 */
public class BuddyFireworkRocketEntity extends class_1676 implements class_3856 {
    /**
     * getExplosions and the client burst in method_5711 both read the stack from here, so the
     * burst matches the stack that was set at spawn or on load.
     */
    private static final class_2940<class_1799> FIREWORKS_ITEM = class_2945.method_12791(BuddyFireworkRocketEntity.class, class_2943.field_13322);
    /**
     * Holds the attached entity's numeric id; isAttachedToEntity checks only whether a value is
     * present, so the rocket stays in attached mode even while the id does not resolve to an
     * entity.
     */
    private static final class_2940<OptionalInt> ATTACHED_TO_TARGET = class_2945.method_12791(BuddyFireworkRocketEntity.class, class_2943.field_17910);
    private static final class_2940<Boolean> SHOT_AT_ANGLE = class_2945.method_12791(BuddyFireworkRocketEntity.class, class_2943.field_13323);
    /**
     * Ticks since spawn, compared with lifeTime in method_5773; the server explodes the rocket on
     * the first tick where life is greater than lifeTime.
     */
    private int life;
    private int lifeTime;
    /**
     * Local cache of the entity named by ATTACHED_TO_TARGET; it is set directly by the attaching
     * constructor and otherwise filled in lazily during the tick.
     */
    @Nullable
    private class_1309 attachedToEntity;

    public BuddyFireworkRocketEntity(class_1299<? extends BuddyFireworkRocketEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Worked lifetime: a stack whose component gives a flight value of 2 yields flightTime 3, so
     * lifeTime starts at 30 ticks and then gets two random additions; a stack without the
     * component keeps flightTime 1, a 10-tick base.
     */
    public BuddyFireworkRocketEntity(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(BuddyEntities.FIREWORK_ROCKET.get(), level);
        life = 0;
        method_5814(x, y, z);
        this.field_6011.method_12778(FIREWORKS_ITEM, stack.method_7972());
        int flightTime = 1;
        class_9284 fireworks = stack.method_57824(class_9334.field_49616);
        if (fireworks != null) {
            flightTime += fireworks.comp_2391();
        }

        // Starts with a small random horizontal drift and a fixed upward speed of 0.05.
        this.method_18800(this.field_5974.method_43385(0.0, 0.002297), 0.05, this.field_5974.method_43385(0.0, 0.002297));
        this.lifeTime = 10 * flightTime + this.field_5974.method_43048(6) + this.field_5974.method_43048(7);
    }

    public BuddyFireworkRocketEntity(class_1937 level, @Nullable class_1297 shooter, double x, double y, double z, class_1799 stack) {
        this(level, x, y, z, stack);
        method_7432(shooter);
    }

    /**
     * Spawns at the target's position with the target as owner, and sets both the synced id and
     * the cached reference, so this side needs no lookup by id.
     */
    public BuddyFireworkRocketEntity(class_1937 level, class_1799 stack, class_1309 attachedTo) {
        this(level, attachedTo, attachedTo.method_23317(), attachedTo.method_23318(), attachedTo.method_23321(), stack);
        field_6011.method_12778(ATTACHED_TO_TARGET, OptionalInt.of(attachedTo.method_5628()));
        this.attachedToEntity = attachedTo;
    }

    /**
     * The flag set here makes method_5773 skip its per-tick speed-up, so the rocket keeps whatever
     * velocity the caller gives it.
     */
    public BuddyFireworkRocketEntity(class_1937 level, class_1799 stack, double x, double y, double z, boolean shotAtAngle) {
        this(level, x, y, z, stack);
        field_6011.method_12778(SHOT_AT_ANGLE, shotAtAngle);
    }

    public BuddyFireworkRocketEntity(class_1937 level, class_1799 stack, class_1297 shooter, double x, double y, double z, boolean shotAtAngle) {
        this(level, stack, x, y, z, shotAtAngle);
        method_7432(shooter);
    }

    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(FIREWORKS_ITEM, class_1799.field_8037);
        builder.method_56912(ATTACHED_TO_TARGET, OptionalInt.empty());
        builder.method_56912(SHOT_AT_ANGLE, false);
    }

    /**
     * Attached rockets are excluded here and in method_5727, since their position comes from the
     * entity they ride.
     */
    public boolean method_5640(double distance) {
        return distance < 4096.0 && !this.isAttachedToEntity();
    }

    public boolean method_5727(double x, double y, double z) {
        return super.method_5727(x, y, z) && !this.isAttachedToEntity();
    }

    public void method_5773() {
        super.method_5773();
        if (isAttachedToEntity()) {
            // On sides where only the synced id is known, the lookup is retried each tick until
            // the id names a living entity.
            if (attachedToEntity == null) {
                field_6011.method_12789(ATTACHED_TO_TARGET).ifPresent((id) -> {
                    class_1297 entity = this.method_37908().method_8469(id);
                    if (entity instanceof class_1309 livingEntity) {
                        this.attachedToEntity = livingEntity;
                    }

                });
            }

            if (attachedToEntity != null) {
                class_243 handOffset;
                // When method_6128 holds for the rider, its velocity on each axis gains 0.1·look
                // plus half the gap between 1.5·look and current motion; for look x 1 and motion x
                // 0 that adds 0.1 + 0.75, so motion x becomes 0.85.
                if (this.attachedToEntity.method_6128()) {
                    class_243 look = attachedToEntity.method_5720();
                    class_243 motion = attachedToEntity.method_18798();
                    attachedToEntity.method_18799(motion.method_1031(look.field_1352 * 0.1 + (look.field_1352 * 1.5 - motion.field_1352) * 0.5,
                            look.field_1351 * 0.1 + (look.field_1351 * 1.5 - motion.field_1351) * 0.5,
                            look.field_1350 * 0.1 + (look.field_1350 * 1.5 - motion.field_1350) * 0.5));
                    handOffset = attachedToEntity.method_40123(class_1802.field_8639);
                } else {
                    handOffset = class_243.field_1353;
                }

                // Copying the rider's velocity as well as its position keeps the hit test below
                // sweeping the same path the rider moves.
                method_5814(attachedToEntity.method_23317() + handOffset.field_1352, attachedToEntity.method_23318() + handOffset.field_1351, attachedToEntity.method_23321() + handOffset.field_1350);
                method_18799(attachedToEntity.method_18798());
            }
        } else {
            if (!isShotAtAngle()) {
                // This scales x and z. y is kept at 1.0 and gets a flat 0.04 added on each call.
                double horizontalAccel = field_5976 ? 1.0 : 1.15;
                // While field_5976 is set the horizontal factor stays at 1.0; otherwise horizontal
                // speed compounds, e.g. x 0.1 becomes 0.115, then about 0.132.
                method_18799(method_18798().method_18805(horizontalAccel, 1.0, horizontalAccel).method_1031(0.0, 0.04, 0.0));
            }

            class_243 velocity = method_18798();
            // The velocity read before the move is written back afterwards, so the move step
            // cannot leave a changed velocity behind.
            method_5784(class_1313.field_6308, velocity);
            method_18799(velocity);
        }

        // A hit test runs on every tick in both modes; the result is handled only while field_5960
        // is clear.
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        if (!field_5960) {
            method_7488(hitResult);
            field_6007 = true;
        }

        method_26962();
        // The launch sound plays only on the first tick, before life is incremented, and only when
        // method_5701 is false.
        if (life == 0 && !method_5701()) {
            method_37908().method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_14702, class_3419.field_15256, 3.0F, 1.0F);
        }

        ++life;
        // For any non-negative life the modulo test holds, so the client adds a trail particle on
        // every tick, moving at half the rocket's vertical speed in the opposite direction.
        if (method_37908().field_9236 && life % 2 < 2) {
            method_37908().method_8406(class_2398.field_11248, method_23317(), method_23318(), method_23321(), field_5974.method_43059() * 0.05, -method_18798().field_1351 * 0.5, field_5974.method_43059() * 0.05);
        }

        if (!method_37908().field_9236 && life > lifeTime) {
            explode();
        }

    }


    /**
     * Fires ModProjectileHitEvent for every result; a miss always reaches the base handler, while
     * any other hit reaches it only if no listener cancelled the event.
     */
    protected void method_7488(class_239 result) {
        var event = new ModEvents.ModProjectileHitEvent(this, result);
        ModEvents.ON_PROJECTILE_HIT.fireEvent(event);
        if (result.method_17783() == class_239.class_240.field_1333 || !event.isCancelled())
        super.method_7488(result);
    }

    /**
     * Order matters: status 17 is sent first so clients draw the burst, then the game event, then
     * damage while owner and position are still available, and the rocket is discarded last.
     */
    private void explode() {
        method_37908().method_8421(this, (byte) 17);
        method_32875(class_5712.field_28178, method_24921());
        dealExplosionDamage();
        method_31472();
    }

    /**
     * Any entity hit explodes the rocket on the server, even for a stack with no explosions, where
     * damage can still come from the owner's attack damage.
     */
    protected void method_7454(class_3966 result) {
        super.method_7454(result);
        if (!method_37908().field_9236) {
            explode();
        }

    }

    /**
     * The block's state is notified of the hit first; the rocket explodes only if the stack
     * carries at least one explosion, and otherwise the base block handling runs without an
     * explosion.
     */
    protected void method_24920(class_3965 result) {
        class_2338 blockPos = new class_2338(result.method_17777());
        method_37908().method_8320(blockPos).method_26178(method_37908(), blockPos, this);
        if (!method_37908().method_8608() && hasExplosion()) {
            explode();
        }

        super.method_24920(result);
    }

    private boolean hasExplosion() {
        return !getExplosions().isEmpty();
    }

    /**
     * Base damage is 5 + 2 per explosion when the stack has any, plus the owner's attack damage
     * when the owner is a BuddyTemplate; two explosions and attack damage 3 give 12. A total of
     * zero skips all damage, and the attached entity takes the full base amount.
     */
    private void dealExplosionDamage() {
        float baseDamage = 0.0F;
        List<class_9283> explosions = getExplosions();
        if (explosions != null && !explosions.isEmpty()) {
            baseDamage = 5.0F + explosions.size() * 2;
        }
        if (method_24921() instanceof BuddyTemplate buddy) {
            baseDamage += buddy.getAttackDamage();
        }

        if (baseDamage > 0.0F) {
            class_6880<class_8110> explosionType = method_37908().method_30349().method_30530(class_7924.field_42534).method_46747(class_8111.field_42324);
            if (attachedToEntity != null) {
                attachedToEntity.method_64397((class_3218) method_37908(), new class_1282(explosionType, this, method_24921()), baseDamage);
            }

            class_243 pos = method_19538();

            // Only living entities within the box grown by 5 that are not related to the owner are
            // considered; the squared-distance test then trims this to a radius of 5 and excludes
            // the rider, which was already damaged.
            for(class_1297 entity : method_37908().method_8333(this, method_5829().method_1014(5.0), (e) -> e instanceof class_1309 && !BuddyEntitySelectors.isRelated(method_24921(), e))) {
                if (entity != attachedToEntity && method_5858(entity) <= 25.0) {
                    boolean blocked = true;

                    // Two rays run from the rocket to the target, one to its base and one to half
                    // its height; a single ray that reaches the target unobstructed counts the
                    // target as exposed.
                    for(int k = 0; k < 2; ++k) {
                        class_243 end = new class_243(entity.method_23317(), entity.method_23323(0.5 * k), entity.method_23321());
                        class_239 hitResult = method_37908().method_17742(new class_3959(pos, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
                        if (hitResult.method_17783() == class_239.class_240.field_1333) {
                            blocked = false;
                            break;
                        }
                    }

                    if (!blocked) {
                        // Damage falls off with the square root of the remaining fraction of the
                        // 5-block radius; base 12 at distance 1.8 gives sqrt(3.2 / 5) = 0.8, so
                        // 9.6.
                        float damage = baseDamage * class_3532.method_15355((5.0F - method_5739(entity)) / 5.0F);
                        entity.method_64397((class_3218) method_37908(), new class_1282(explosionType, this, method_24921()), damage);
                    }
                }
            }

        }
    }

    /**
     * A stack without the fireworks component yields an empty list, which makes hasExplosion false
     * and leaves the explosion part of the damage at zero.
     */
    private List<class_9283> getExplosions() {
        class_1799 stack = field_6011.method_12789(FIREWORKS_ITEM);
        class_9284 fireworks = stack.method_57824(class_9334.field_49616);
        return fireworks != null ? fireworks.comp_2392() : List.of();
    }

    private boolean isAttachedToEntity() {
        return field_6011.method_12789(ATTACHED_TO_TARGET).isPresent();
    }

    public boolean isShotAtAngle() {
        return field_6011.method_12789(SHOT_AT_ANGLE);
    }

    /**
     * Status 17 comes from explode on the server; the client draws the burst from the rocket's
     * current velocity and the explosion list of the synced stack.
     */
    public void method_5711(byte id) {
        if (id == 17) {
            class_243 motion = method_18798();
            method_37908().method_8547(method_23317(), method_23318(), method_23321(), motion.field_1352, motion.field_1351, motion.field_1350, getExplosions());
        }

        super.method_5711(id);
    }

    /**
     * ATTACHED_TO_TARGET is not written, so a rocket loaded from this data flies on its own.
     */
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Life", life);
        nbt.method_10569("LifeTime", lifeTime);
        nbt.method_10566("FireworksItem", method_7495().method_57358(method_56673()));
        nbt.method_10556("ShotAtAngle", field_6011.method_12789(SHOT_AT_ANGLE));
    }

    /**
     * A stored item that is missing or cannot be parsed falls back to the default item; the angle
     * flag is overwritten only when its key exists.
     */
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        life = nbt.method_10550("Life");
        lifeTime = nbt.method_10550("LifeTime");
        if (nbt.method_10573("FireworksItem", 10)) {
            field_6011.method_12778(FIREWORKS_ITEM, class_1799.method_57360(method_56673(), nbt.method_10562("FireworksItem")).orElseGet(BuddyFireworkRocketEntity::getDefaultItem));
        } else {
            field_6011.method_12778(FIREWORKS_ITEM, getDefaultItem());
        }

        if (nbt.method_10545("ShotAtAngle")) {
            field_6011.method_12778(SHOT_AT_ANGLE, nbt.method_10577("ShotAtAngle"));
        }

    }

    public class_1799 method_7495() {
        return field_6011.method_12789(FIREWORKS_ITEM);
    }

    public boolean method_5732() {
        return false;
    }

    private static class_1799 getDefaultItem() {
        return new class_1799(class_1802.field_8639);
    }

    /**
     * The knockback direction is the horizontal offset from the rocket to the target; a rocket at
     * x 0, z 0 and a target at x 3, z 4 give the pair (3, 4).
     */
    public DoubleDoubleImmutablePair method_59959(class_1309 target, class_1282 source) {
        double deltaX = target.method_19538().field_1352 - method_19538().field_1352;
        double deltaZ = target.method_19538().field_1350 - method_19538().field_1350;
        return DoubleDoubleImmutablePair.of(deltaX, deltaZ);
    }
}
