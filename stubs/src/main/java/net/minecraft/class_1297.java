// Stand-in for Minecraft's Entity (not the real class): type, world, id, position, velocity, rotation, passengers and synced data; no physics.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 implements class_9221 {
    private static final AtomicInteger CURRENT_ID = new AtomicInteger();

    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    public boolean field_5960;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    public boolean field_5976;
    public float field_5982;
    public float field_6004;
    public boolean field_6007;
    public int field_6008;
    public int field_6012;
    protected boolean field_5957;

    private final class_1299<?> type;
    private final class_1937 world;
    private int id = CURRENT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private boolean onGround;
    private boolean swimming;
    private boolean noGravity;
    private boolean silent;
    private boolean sneaking;
    private boolean removed;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private class_2561 customName;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    @Override
    public void method_5674(class_2940<?> data) {
    }

    public class_1299<?> method_5864() {
        return this.type;
    }

    public class_1937 method_37908() {
        return this.world;
    }

    public class_5455 method_56673() {
        return this.world.method_30349();
    }

    public class_8109 method_48923() {
        return this.world.method_48963();
    }

    public class_2945 method_5841() {
        return this.field_6011;
    }

    public class_5819 method_59922() {
        return this.field_5974;
    }

    public int method_5628() {
        return this.id;
    }

    public UUID method_5667() {
        return this.uuid;
    }

    public boolean hasCustomName() {
        return this.customName != null;
    }

    public class_2561 method_5476() {
        // This stub always gives the type's translated name and ignores customName. Minecraft
        // shows the custom name when one is set.
        return class_2561.method_43471(this.type.method_5882());
    }

    /** Moves the previous position and rotation along and counts the age; an entity 64 below the world's bottom (y -64) is removed. */
    public void method_5773() {
        this.field_6014 = method_23317();
        this.field_6036 = method_23318();
        this.field_5969 = method_23321();
        this.field_5982 = this.yaw;
        this.field_6004 = this.pitch;
        this.field_6012++;
        if (method_23318() < -128.0) {
            method_31472();
        }
    }

    /** Reads the entity's own saved data from the tag. */
    public void method_5651(class_2487 nbt) {
        // Minecraft first reads the position, motion, rotation, UUID, custom name and other common
        // fields from the tag. This stub passes the tag only to the subclass's own reader.
        this.method_5749(nbt);
    }

    /** Entities that are not living take no damage. */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    public void method_5711(byte status) {
    }

    /** Game events reach listeners in the world; the stand-in world has none. */
    public void method_32875(class_6880<class_5712> event, class_1297 entity) {
    }

    public void method_31471(class_2604 packet) {
        // This stub takes only the entity id from the spawn packet. Minecraft also takes the UUID,
        // position, rotation and velocity from it.
        this.id = packet.getEntityId();
    }

    /** Removes the entity from the world; it leaves its vehicle and its passengers leave it. */
    public void method_31472() {
        this.removed = true;
        if (this.vehicle != null) {
            this.vehicle.passengers.remove(this);
            this.vehicle = null;
        }
        for (class_1297 passenger : this.passengers) {
            passenger.vehicle = null;
        }
        this.passengers.clear();
        this.world.removeEntity(this);
    }

    public boolean method_31481() {
        return this.removed;
    }

    public boolean method_5805() {
        return !this.removed;
    }

    public double method_23317() {
        return this.pos.field_1352;
    }

    public double method_23318() {
        return this.pos.field_1351;
    }

    public double method_23321() {
        return this.pos.field_1350;
    }

    public class_243 method_19538() {
        return this.pos;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(this.pos);
    }

    public void method_5814(double x, double y, double z) {
        method_33574(new class_243(x, y, z));
    }

    /** A teleport the server asks for; the stand-in has no client connection to tell, so it sets the position. */
    public void method_20620(double x, double y, double z) {
        method_5814(x, y, z);
    }

    /** Sets the position; passengers sit on top of the entity. */
    public void method_33574(class_243 pos) {
        this.pos = pos;
        for (class_1297 passenger : this.passengers) {
            // This stub puts passengers on the vehicle's top at once. Minecraft leaves them where
            // they are until its passenger update runs, and then uses each entity's own riding
            // offset.
            passenger.method_33574(pos.method_1031(0.0, method_17682(), 0.0));
        }
    }

    /** The position between the previous and the current one. */
    public class_243 method_30950(float delta) {
        return new class_243(this.field_6014 + (method_23317() - this.field_6014) * delta, this.field_6036 + (method_23318() - this.field_6036) * delta, this.field_5969 + (method_23321() - this.field_5969) * delta);
    }

    /** Moves by the vector; the stand-in has no collisions. */
    public void method_5784(class_1313 type, class_243 movement) {
        method_33574(this.pos.method_1019(movement));
    }

    public class_243 method_18798() {
        return this.velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public void method_45319(class_243 velocity) {
        this.velocity = this.velocity.method_1019(velocity);
    }

    public float method_36454() {
        return this.yaw;
    }

    public float method_36455() {
        return this.pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public void method_5710(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_5791() {
        return 0.0F;
    }

    /** The unit vector the entity looks along. */
    public class_243 method_5720() {
        double pitchRad = Math.toRadians(this.pitch);
        double yawRad = Math.toRadians(-this.yaw);
        double horizontal = Math.cos(pitchRad);
        return new class_243(Math.sin(yawRad) * horizontal, -Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
    }

    public class_243 method_5828(float tickDelta) {
        // This stub ignores tickDelta and uses the current pitch and yaw. Minecraft interpolates
        // between the previous and current rotation.
        return method_5720();
    }

    public class_243 method_40123(class_1792 item) {
        return class_243.field_1353;
    }

    public float method_17681() {
        return this.type.method_17685();
    }

    public float method_17682() {
        return this.type.method_17686();
    }

    public class_238 method_5829() {
        float half = method_17681() / 2.0F;
        return new class_238(method_23317() - half, method_23318(), method_23321() - half, method_23317() + half, method_23318() + method_17682(), method_23321() + half);
    }

    public double method_23320() {
        return method_23318() + method_17682() * 0.85F;
    }

    public class_243 method_33571() {
        return new class_243(method_23317(), method_23320(), method_23321());
    }

    public double method_23323(double heightScale) {
        return method_23318() + method_17682() * heightScale;
    }

    public double method_23319() {
        return method_23323(this.field_5974.method_43058());
    }

    public double method_23322(double widthScale) {
        return method_23317() + method_17681() * (2.0 * this.field_5974.method_43058() - 1.0) * widthScale;
    }

    public double method_23325(double widthScale) {
        return method_23321() + method_17681() * (2.0 * this.field_5974.method_43058() - 1.0) * widthScale;
    }

    public double method_5649(double x, double y, double z) {
        return this.pos.method_1025(new class_243(x, y, z));
    }

    public double method_5707(class_243 pos) {
        return this.pos.method_1025(pos);
    }

    public double method_5858(class_1297 entity) {
        return method_5707(entity.pos);
    }

    public float method_5739(class_1297 entity) {
        return (float) Math.sqrt(method_5858(entity));
    }

    /** Whether the entity is close enough to draw, by its size. */
    public boolean method_5640(double distance) {
        double size = (method_17681() * 2.0 + method_17682()) / 3.0 * 64.0;
        return distance < size * size;
    }

    public boolean method_5727(double x, double y, double z) {
        return method_5640(method_5649(x, y, z));
    }

    public boolean method_24828() {
        return this.onGround;
    }

    public boolean method_5681() {
        return this.swimming;
    }

    public boolean method_5816() {
        return this.field_5957;
    }

    public boolean method_5740() {
        return this.noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5701() {
        return this.silent;
    }

    public boolean method_5715() {
        return this.sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5732() {
        return true;
    }

    /** Whether rays and projectiles can hit the entity. */
    public boolean method_5863() {
        return false;
    }

    public boolean method_5659(class_1927 explosion) {
        return false;
    }

    public float method_49476() {
        return 0.0F;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!this.silent) {
            this.world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
        }
    }

    /** Drops the stack as an item entity at this entity's position; an empty stack drops nothing. */
    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        if (stack.method_7960()) {
            return null;
        }
        // Minecraft also gives the dropped item its default pickup delay before spawning it. This
        // stub does not, so the item can be picked up at once.
        class_1542 item = new class_1542(world, method_23317(), method_23318(), method_23321(), stack);
        world.method_8649(item);
        return item;
    }

    /** Rides the vehicle, leaving any vehicle ridden before. */
    public boolean method_5804(class_1297 vehicle) {
        // This stub skips Minecraft's riding checks. For example, it does not refuse a vehicle
        // that itself rides this entity, so two entities can each ride the other.
        if (vehicle == this || vehicle == this.vehicle) {
            return false;
        }
        if (this.vehicle != null) {
            this.vehicle.passengers.remove(this);
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        method_33574(vehicle.pos.method_1031(0.0, vehicle.method_17682(), 0.0));
        return true;
    }

    public List<class_1297> method_5685() {
        return List.copyOf(this.passengers);
    }

    public boolean method_5782() {
        return !this.passengers.isEmpty();
    }

    public class_1297 method_31483() {
        return this.passengers.isEmpty() ? null : this.passengers.get(0);
    }

    public class_1309 method_5642() {
        return null;
    }
}
