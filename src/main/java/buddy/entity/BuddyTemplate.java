/*
 * Base buddy mob on class_1321 and class_1603. It holds a BuddyData that sets its name, premium
 * gating and attributes, and a BuddyAbility that supplies ranged attacks, the main-hand item,
 * damage immunities and an extra goal. setAbility changes the ability, fed either by ability items
 * in method_5992 or by the saved "ability" name. Where method_8608() is false, setAbility
 * broadcasts the change and swaps the goal, while a client asks for a sync from method_31471.
 * method_5773 and method_6007 advance the walk, cloak, timer and bob values.
 */
package buddy.entity;

import buddy.abilities.BuddyAbilities;
import buddy.abilities.BuddyAbility;
import buddy.data.BuddyData;
import buddy.entity.ai.BuddyHelpNearbyTargetGoal;
import buddy.entity.ai.BuddyHurtByTargetGoal;
import buddy.entity.ai.BuddyOwnerHurtByTargetGoal;
import buddy.entity.ai.BuddyOwnerHurtTargetGoal;
import buddy.init.BuddyItems;
import buddy.init.BuddyParticleTypes;
import buddy.item.BuddyAbilityItem;
import buddy.network.ClientboundSyncBuddyAbilityPacket;
import buddy.network.ServerboundRequestBuddyAbilitySyncPacket;
import buddy.platform_api.event.ModEvents;
import buddy.platform_api.registry.ModPacketRegistry;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2604;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_4174;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_5712;
import net.minecraft.class_8110;
import net.minecraft.class_9334;

public class BuddyTemplate extends class_1321 implements class_1603 {
    /**
     * Set by the constructor. Its premium flag picks the name prefix and which ability items are
     * accepted.
     */
    private BuddyData data;
    private class_1299<? extends BuddyTemplate> type;
    /**
     * setAbility ignores null, so only a non-null ability replaces this starting NONE.
     */
    private BuddyAbility ability = BuddyAbilities.NONE;
    /**
     * This is the goal of the current ability in field_6201. It stays null until setAbility runs
     * where method_8608() is false.
     */
    private class_1352 abilityGoal;
    public float bobO;
    public float bob;
  
    /**
     * The cloak point trails the entity's position. moveCloak copies each value to its O field
     * before moving it.
     */
    public double xCloakO;
    public double yCloakO;
    public double zCloakO;
    public double xCloak;
    public double yCloak;
    public double zCloak;
	
    public float walkDistO;
    public float walkDist;
	
    /**
     * Registered with default 0 in method_5693. Each method_5773 where method_8608() is false
     * lowers it by one while it is above 0, so it stops at 0.
     */
    public static final class_2940<Integer> TIMER_1 = class_2945.method_12791(BuddyTemplate.class, class_2943.field_13327);
    
	public BuddyTemplate(class_1299<? extends BuddyTemplate> type, class_1937 level, BuddyData data) {
		super(type, level);
        this.type = type;
        this.data = data;
	}

    @Override
    public void method_31471(class_2604 packet) {
        super.method_31471(packet);
        ModPacketRegistry.sendToServer(new ServerboundRequestBuddyAbilitySyncPacket(this.method_5628()));
    }
    
    /**
     * Priority 2 of field_6201 stays free for the goal setAbility adds. Each target goal in
     * field_6185 gets method_6330(200).
     */
    protected void method_5959() {
    	this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1386(this));
        this.field_6201.method_6277(3, new class_1350(this, 1.0D, 10.0F, 2.0F));
        this.field_6201.method_6277(4, new class_1394(this, 1.0D));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6185.method_6277(0, new BuddyOwnerHurtByTargetGoal(this).method_6330(200));
        this.field_6185.method_6277(1, new BuddyOwnerHurtTargetGoal(this).method_6330(200));
        this.field_6185.method_6277(2, new BuddyHurtByTargetGoal(this).method_6330(200));
        this.field_6185.method_6277(3, new BuddyHelpNearbyTargetGoal(this).method_6330(200));
    }

    @Override
    public void method_7105(class_1309 target, float velocity) {
        ability.performRangedAttack(this, target, velocity);
    }

    @Override
    public void method_5773() {
        // Copied before super.method_5773(), so walkDistO keeps the value from before this tick.
        this.walkDistO = this.walkDist;
        super.method_5773();
        this.moveCloak();
		if (!this.method_37908().method_8608() && this.field_6011.method_12789(TIMER_1) > 0) {
			this.field_6011.method_12778(TIMER_1, this.field_6011.method_12789(TIMER_1) - 1);
		}
		this.method_6119();
    }

    @Override
    public void method_6007() {
        this.bobO = this.bob;
        super.method_6007();
        float horizontalDistance = 0.0F;
        if (this.method_24828() && !this.method_5681() && !this.method_29504()) {
            horizontalDistance = Math.min(0.1F, (float)this.method_18798().method_37267());
        }
        // bob moves 40% of the way toward horizontalDistance per call. Example: starting from 0
        // with horizontalDistance at its 0.1 cap, bob becomes 0.04 and then 0.064. When the
        // condition fails the target is 0, so bob decays.
        this.bob += (horizontalDistance - this.bob) * 0.4F;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470((this.data.isPremium() ? "\u00A75" : "\u00A7e") + this.data.getName());
    }

    public BuddyData getBuddyData() {
        return this.data;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // This counts as handled even when rejected: an ineligible item broadcasts event 6, which
        // method_5711 shows as field_11251 particles, and the stack is left as is.
        if (this.canSetAbility(player) && stack.method_7909() instanceof BuddyAbilityItem abilityItem) {
            if (this.isAbilityItemEligible(abilityItem)) {
                this.setAbility(abilityItem.getBuddyAbility());
            } else {
                this.method_37908().method_8421(this, (byte) 6);
            }
            this.method_32875(class_5712.field_28725, this);
            return class_1269.field_5812;
        } else if (this.method_6181() && (player == this.method_35057() || player.method_7337())) {
            // An empty stack in any hand except field_5810 flips method_24345().
            if (stack.method_7960() && hand != class_1268.field_5810) {
                this.method_24346(!this.method_24345());
                return class_1269.field_5812;
            } else if (this.method_6481(stack) && this.method_6032() < this.method_6063()) {
                // The heartflower sets method_6033 to the full method_6063() with event 8. Other
                // food heals by its field_50075 component's comp_2491 value with event 7.
                if (stack.method_7909() == BuddyItems.BUDDY_HEARTFLOWER.get()) {
                    this.method_6033(this.method_6063());
                    this.method_37908().method_8421(this, (byte) 8);
                } else {
                    this.method_6025(stack.method_57824(class_9334.field_50075).comp_2491());
                    this.method_37908().method_8421(this, (byte) 7);
                }
                // Players with method_31549().field_7477 set keep the item.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
                this.method_32875(class_5712.field_28735, this);
                return class_1269.field_5812;
            }
        } else if (!this.method_6181() && stack.method_31574(class_1802.field_8423)) {
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }

            // The item is spent before the roll, even if the event ends up cancelled.
            ModEvents.ModAnimalTameEvent tameEvent = new ModEvents.ModAnimalTameEvent(this, player);
            ModEvents.ON_ANIMAL_TAME.fireEvent(tameEvent);
            // method_43048(3) yields 0, 1 or 2, so an uncancelled attempt succeeds one time in
            // three.
            if (this.field_5974.method_43048(3) == 0 && !tameEvent.isCancelled()) {
                this.method_6170(player);
                this.field_6189.method_6340();
                this.method_5980(null);
                this.method_24346(false);
                this.method_37908().method_8421(this, (byte) 7);
            } else {
                this.method_37908().method_8421(this, (byte) 6);
            }

            return class_1269.field_5812;
        }
        return class_1269.field_21466;
    }

    public boolean canSetAbility(class_1657 player) {
        // Java precedence groups this as (method_6181() and player is method_35057()) or
        // player.method_7337(). So a method_7337 player passes for any buddy, tamed or not.
        return this.method_6181() && this.method_35057() == player || player.method_7337();
    }

    public boolean isAbilityItemEligible(BuddyAbilityItem item) {
        return this.data.isPremium() || !item.premiumOnly();
    }

    public void setAbility(BuddyAbility ability) {
        // The early return on the same or a null ability keeps repeat calls from resending the
        // packet or re-adding the goal. Where method_8608() is true, only the field changes.
        if (this.ability == ability || ability == null) return;
        this.ability = ability;
        if (!this.method_37908().method_8608()) {
            ModPacketRegistry.sendToAllClients(new ClientboundSyncBuddyAbilityPacket(this.getAbility().getName(), this.method_5628()));
            // Removing the old goal before adding the new one keeps the previous ability's goal
            // out of field_6201.
            this.field_6201.method_6280(this.abilityGoal);
            abilityGoal = ability.getAbilityGoal(this);
            this.field_6201.method_6277(2, abilityGoal);
        }
    }

    public BuddyAbility getAbility() {
        return this.ability;
    }
    
    @Override
    public class_1799 method_6118(class_1304 slot) {
    	// In the field_6173 slot, a non-empty item from the ability replaces the equipped one. An
    	// empty one falls back to super.
    	if (slot == class_1304.field_6173) {
    		if (!this.ability.itemInHand(this).method_7960()) {
    			return this.ability.itemInHand(this);
    		}
    	}
        return super.method_6118(slot);
    }
    
    public float getAttackDamage() {
    	// The base value is 2.0 from createBuddyAttributes. DeathRayEntity adds this value to its
    	// ray damage.
    	return (float)this.method_45325(class_5134.field_23721);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(TIMER_1, 0);
    }
    
    @Override
    public boolean method_64397(class_3218 serverLevel, class_1282 source, float amount) {
        // A source matching any of the ability's immuneAgainst keys is refused with false before
        // super sees it.
        for (class_5321<class_8110> typeToCheck : this.ability.immuneAgainst()) {
            if (source.method_49708(typeToCheck)) {
                return false;
            }
        }
        return super.method_64397(serverLevel, source, amount);
    }

    @Override
    public void method_6078(class_1282 source) {
        if (!this.method_37908().method_8608()) {
            this.method_5775((class_3218)this.method_37908(), new class_1799(class_1802.field_8423));
        }
        super.method_6078(source);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return item == class_1802.field_8423 || item == BuddyItems.BUDDY_HEARTFLOWER.get();
    }

    @Override
    public void method_5711(byte event) {
        // Events 6, 7 and 8 come from method_8421 calls in method_5992. Other values go to super.
        if (event == 6) {
            this.spawnActionParticles(class_2398.field_11251);
        } else if (event == 7) {
            this.spawnActionParticles(class_2398.field_11201);
        } else if (event == 8) {
            this.spawnActionParticles(BuddyParticleTypes.HEARTFLOWER.get());
        } else {
            super.method_5711(event);
        }
    }

    protected void spawnActionParticles(class_2394 particle) {
        // Spawns seven particles at random points from method_23322(1.0) and method_23325(1.0),
        // 0.5 above method_23319(). Each gets method_43059() times 0.02 as velocity on every axis.
        for (int i = 0; i < 7; ++i) {
            double velocityX = this.field_5974.method_43059() * 0.02D;
            double velocityY = this.field_5974.method_43059() * 0.02D;
            double velocityZ = this.field_5974.method_43059() * 0.02D;
            this.method_37908().method_8406(particle, this.method_23322(1.0D), this.method_23319() + 0.5D, this.method_23325(1.0D), velocityX, velocityY, velocityZ);
        }
    }

    @Override
    public boolean method_6109() {
        return true;
    }

    @Override
    public void method_5614(int age) {
        // Buddies do not age
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10582("ability", this.ability.getName());
        nbt.method_10556("premium", data.isPremium());
    }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        class_2520 abilityTag = nbt.method_10580("ability");
        // A missing tag, an unknown name, or a premium-only ability on a non-premium buddy leaves
        // the current ability in place, which is NONE on a fresh entity.
        if (abilityTag != null) {
            BuddyAbility ability = BuddyAbilities.byName(abilityTag.method_10714());
            if (ability != null && this.isAbilityItemEligible(ability.getAbilityItem())) {
                this.setAbility(ability);
            }
        }
    }

    private void moveCloak() {
        // On each axis, the cloak jumps to the entity when more than 10 away, O value included,
        // then moves a quarter of the distance measured before any jump. Example: entity x 4 and
        // cloak x 0 give distX 4 and a new cloak x of 1.
        this.xCloakO = this.xCloak;
        this.yCloakO = this.yCloak;
        this.zCloakO = this.zCloak;
        double distX = this.method_23317() - this.xCloak;
        double distY = this.method_23318() - this.yCloak;
        double distZ = this.method_23321() - this.zCloak;
        if (distX > 10.0D) {
            this.xCloak = this.method_23317();
            this.xCloakO = this.xCloak;
        }
        if (distZ > 10.0D) {
            this.zCloak = this.method_23321();
            this.zCloakO = this.zCloak;
        }
        if (distY > 10.0D) {
            this.yCloak = this.method_23318();
            this.yCloakO = this.yCloak;
        }
        if (distX < -10.0D) {
            this.xCloak = this.method_23317();
            this.xCloakO = this.xCloak;
        }
        if (distZ < -10.0D) {
            this.zCloak = this.method_23321();
            this.zCloakO = this.zCloak;
        }
        if (distY < -10.0D) {
            this.yCloak = this.method_23318();
            this.yCloakO = this.yCloak;
        }
        this.xCloak += distX * 0.25D;
        this.yCloak += distY * 0.25D;
        this.zCloak += distZ * 0.25D;
    }

    @Override
    public boolean method_6474(class_1429 otherAnimal) {
        return false;
    }

    @Override
    public class_1296 method_5613(class_3218 serverLevel, class_1296 ageable) {
        return new BuddyTemplate(this.type, serverLevel, this.data);
    }

    @Override
    public boolean method_5961() {
        return false;
    }

    public static class_5132.class_5133 createBuddyAttributes(BuddyData data) {
        // field_23716 is 150 for premium data and 50 otherwise. field_23717 48, field_23721 2.0
        // and field_23719 0.3 are the same for all.
        class_5132.class_5133 builder = class_1308.method_26828();
        if (data.isPremium()) {
        	builder.method_26868(class_5134.field_23716, 150.0D);
        } else {
        	builder.method_26868(class_5134.field_23716, 50.0D);
        }
        return builder.method_26868(class_5134.field_23717, 48.0D).method_26868(class_5134.field_23721, 2.0D).method_26868(class_5134.field_23719, 0.3D);
    }

    public class_1924 method_48926() {
        return super.method_37908();
    }
}
