/*
 * A ray that, where method_8608() is false, finds its owner by UUID if needed. On every fourth
 * tick it damages the class_1309 entities in a tall box around it that
 * BuddyEntitySelectors.isRelated does not tie to the owner. deathRayTime counts from 20 down to 0.
 * Its tag holds the owner and indirect-owner UUIDs and the remaining time.
 */
package buddy.entity;

import buddy.init.BuddyEntities;
import buddy.init.bootstrap.damage_type.BuddyDamageTypes;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_6025;

import org.jetbrains.annotations.Nullable;

public class DeathRayEntity extends class_1297 implements class_6025 {
    /**
     * Damage passes fall at 20, 16, 12, 8, 4 and 0, and the pass at 0 is followed by removal.
     */
    private int deathRayTime = 20;
    /**
     * Not saved. After loading it stays null until method_5773 looks it up from ownerUUID.
     */
    private class_1297 owner;
    private UUID ownerUUID;
    private UUID indirectOwnerUUID;

    public DeathRayEntity(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    /**
     * owner must be non-null, as its UUID is read at once. indirectOwner is optional and kept only
     * as a UUID.
     */
    public DeathRayEntity(class_1937 level, class_243 pos, class_1297 owner, @Nullable class_1297 indirectOwner) {
        this(BuddyEntities.DEATH_RAY_ENTITY.get(), level);
        this.method_33574(pos);
        this.owner = owner;
        this.ownerUUID = owner.method_5667();
        if (indirectOwner != null) {
            this.indirectOwnerUUID = indirectOwner.method_5667();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().method_8608()) {
            // A ray loaded from saved data finds its owner again by UUID.
            if (this.owner == null && this.ownerUUID != null) this.owner = ((class_3218) this.method_37908()).method_14190(this.ownerUUID);
            if (this.deathRayTime % 4 == 0) {
                // The width is 1.25 times one minus method_33723 of the elapsed share, 1 -
                // deathRayTime / 20.
                double deathRayWidth = 1.25D * (1.0D - class_3532.method_33723(1.0D - this.deathRayTime / 20.0D));
                // Builds a 1 by 1 column from 0.5 below to 100 above the ray, then applies
                // method_1014 with deathRayWidth.
                class_238 deathRayBox = new class_238(
                    this.method_23317() - 0.5D,
                    this.method_23318() - 0.5D,
                    this.method_23321() - 0.5D,
                    this.method_23317() + 0.5D,
                    this.method_23318() + 100.0D,
                    this.method_23321() + 0.5D
                ).method_1014(deathRayWidth);
                List<class_1309> entities = this.method_37908().method_18467(class_1309.class, deathRayBox);
                for (class_1309 entity : entities) {
                    // If the owner was never found, isRelated(null, entity) is false for every
                    // entity, so all of them are hit.
                    if (!BuddyEntitySelectors.isRelated(this.owner, entity)) {
                        // Damage is ten times the width plus the owner's attack damage if the
                        // owner is a BuddyTemplate, or plus 1 otherwise. Example: width 0.5 and
                        // attack damage 2.0 give 7.
                        float damage = (float)deathRayWidth * 10.0F + (this.owner instanceof BuddyTemplate buddy ?
                            buddy.getAttackDamage() : 1.0F);
                        entity.method_64397((class_3218) this.method_37908(), new class_1282(
                            BuddyDamageTypes.getDamageType(
                                this.method_37908().method_30349(), BuddyDamageTypes.DEATH_RAY
                            ), this.owner
                        ), damage);
                    }
                }
            }
            if (this.deathRayTime <= 0) {
                this.method_31472();
            }
        }
        // The decrement runs on both sides after the checks, so the checks see the value before
        // this tick's drop.
        --this.deathRayTime;
    }

    public int getDeathRayTime() {
        return this.deathRayTime;
    }

    @Override
    public boolean method_64397(class_3218 serverLevel, class_1282 source, float damage) {
        return false;
    }

    protected void method_5693(class_2945.class_9222 builder) {

    }

    protected void method_5749(class_2487 tag) {
        if (tag.method_25928("owner")) {
            this.ownerUUID = tag.method_25926("owner");
        }
        if (tag.method_25928("indirect_owner")) {
            this.indirectOwnerUUID = tag.method_25926("indirect_owner");
        }
        this.deathRayTime = tag.method_10550("death_ray_time");
    }

    protected void method_5652(class_2487 tag) {
        if (this.ownerUUID != null) {
            tag.method_25927("owner", this.ownerUUID);
        }
        if (this.indirectOwnerUUID != null) {
            tag.method_25927("indirect_owner", this.indirectOwnerUUID);
        }
        tag.method_10569("death_ray_time", this.deathRayTime);
    }

    /**
     * Null when the ray was loaded from a tag without an owner entry.
     */
    public UUID method_6139() {
        return this.ownerUUID;
    }

    public class_1924 method_48926() {
        return super.method_37908();
    }
}
