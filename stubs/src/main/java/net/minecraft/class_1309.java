// Stand-in for Minecraft's LivingEntity (not the real class): health, attributes, held items, effects, attacker and hand swing; damage lowers health and the last damage source is kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public float field_6212;
    public float field_6220;
    public float field_6241;
    public float field_6250;
    public float field_6283;

    private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final List<class_1293> statusEffects = new ArrayList<>();
    private float health;
    private float lastDamageTaken;
    private class_1282 lastDamageSource;
    private boolean dead;
    private int deathTime;
    private class_1309 attacker;
    private class_1309 attacking;
    private float movementSpeed;
    private boolean gliding;
    public boolean field_6252;
    public int field_6279;
    public class_1268 field_6266;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5135.method_26873(type).baseValues().forEach((attribute, base) -> this.attributes.put(attribute, new class_1324(attribute, base)));
        this.health = method_6063();
    }

    /** The attributes every living entity has. */
    public static class_5132.class_5133 method_26827() {
        // Only three attributes are registered here; Minecraft gives living entities many more,
        // such as armour and knockback resistance.
        return new class_5132.class_5133().add(class_5134.field_23716).add(class_5134.field_23719).add(class_5134.field_51580);
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return this.attributes.get(attribute);
    }

    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 instance = this.attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.key().map(class_5321::method_29177).orElse(null));
        }
        return instance.method_6194();
    }

    public float method_6032() {
        return this.health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        if (this.health > 0.0F) {
            method_6033(this.health + amount);
        }
    }

    public boolean method_29504() {
        return this.health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    /**
     * Lowers health by the amount. For 10 ticks after a hit only damage above that hit's counts,
     * by the difference; the attacker is remembered, and a hit to 0 health is a death.
     */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (method_29504()) {
            return false;
        }
        // The whole amount counts here; Minecraft first lowers it by armour, resistance and
        // absorption, and applies knockback.
        float dealt = amount;
        if (this.field_6008 > 10) {
            if (amount <= this.lastDamageTaken) {
                return false;
            }
            dealt = amount - this.lastDamageTaken;
        } else {
            this.field_6008 = 20;
        }
        this.lastDamageTaken = amount;
        this.lastDamageSource = source;
        if (source.method_5529() instanceof class_1309 living) {
            this.attacker = living;
            living.attacking = this;
        }
        method_6033(this.health - dealt);
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    public void method_6078(class_1282 source) {
        // This only marks the entity dead; Minecraft's onDeath also drops loot.
        this.dead = true;
    }

    /** The source of the last damage taken, or null. */
    public class_1282 method_6081() {
        return this.lastDamageSource;
    }

    public class_1309 method_6065() {
        return this.attacker;
    }

    public class_1309 method_6052() {
        return this.attacking;
    }

    /** Ticks as an entity, counts down the time after a hit, moves, and removes the entity 20 ticks after death. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (this.field_6008 > 0) {
            this.field_6008--;
        }
        method_6007();
        if (this.dead && ++this.deathTime >= 20) {
            method_31472();
        }
    }

    /** The stand-in has no movement physics; mobs run their goals here. */
    public void method_6007() {
    }

    /** The stand-in has no movement physics: travelling does not move the entity. */
    public void method_6091(class_243 movementInput) {
    }

    public void method_29242(boolean flutter) {
    }

    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
    }

    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
        return movementInput;
    }

    protected float method_49484() {
        return method_5642() instanceof class_1657 ? this.movementSpeed * 0.1F : 0.02F;
    }

    protected float method_49485(class_1657 controllingPlayer) {
        return this.movementSpeed;
    }

    public float method_6029() {
        return this.movementSpeed;
    }

    public void method_6125(float movementSpeed) {
        this.movementSpeed = movementSpeed;
    }

    public boolean method_6128() {
        // This is always false here, as nothing sets it; Minecraft reads it from synced entity
        // flags.
        return this.gliding;
    }

    @Override
    public float method_5791() {
        return this.field_6241;
    }

    public boolean method_6109() {
        return false;
    }

    public class_1799 method_6118(class_1304 slot) {
        return this.equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        this.equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public boolean method_6092(class_1293 effect) {
        // Each effect is appended, so the same kind can be held twice; Minecraft keeps one per
        // kind and merges a new one into it.
        return this.statusEffects.add(effect);
    }

    public List<class_1293> method_6026() {
        return List.copyOf(this.statusEffects);
    }

    /** Starts a swing of the hand; it lasts 6 ticks of tickHandSwing. */
    public void method_6104(class_1268 hand) {
        this.field_6252 = true;
        this.field_6279 = 0;
        this.field_6266 = hand;
    }

    protected void method_6119() {
        if (this.field_6252 && ++this.field_6279 >= 6) {
            this.field_6252 = false;
            this.field_6279 = 0;
        }
    }

    /** Saves the attributes' modifiers, by attribute id. */
    @Override
    public void method_5652(class_2487 nbt) {
        // Only modifiers are saved here; Minecraft also saves health, effects and base values.
        class_2487 attributes = new class_2487();
        this.attributes.forEach((attribute, instance) -> attributes.method_10566(attribute.key().orElseThrow().method_29177().toString(), instance.toNbt()));
        nbt.method_10566("attributes", attributes);
    }

    /** Loads the saved modifiers back into the attributes. */
    @Override
    public void method_5749(class_2487 nbt) {
        class_2487 attributes = nbt.method_10562("attributes");
        this.attributes.forEach((attribute, instance) -> instance.readNbt(attributes.method_10562(attribute.key().orElseThrow().method_29177().toString())));
    }
}
