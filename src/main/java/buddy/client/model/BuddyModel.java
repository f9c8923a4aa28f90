/*
 * Extends the player model with narrower, three-unit arms and sleeves and poses it from a
 * BuddyRenderState. method_62110 halves field_53450 and runs the parent pose, then picks wide or
 * slim arms from the skin flag. It then applies a sitting pose or an arm pose and copies the wide
 * arms' rotations onto the slim parts. currentlySlim, set during that setup, is read by
 * method_2803 when placing held items, so setup must run first.
 */
package buddy.client.model;

import buddy.abilities.BuddyAbility;
import buddy.client.renderer.states.BuddyRenderState;

import net.minecraft.class_10017;
import net.minecraft.class_10034;
import net.minecraft.class_10055;
import net.minecraft.class_1306;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_591;
import net.minecraft.class_630;

public class BuddyModel extends class_591 {
	/**
	 * Slim parts looked up from the layer built by createLayerDefinition; only one arm set is
	 * shown at a time.
	 */
	private final class_630 leftArmSlim;
	private final class_630 rightArmSlim;
	private final class_630 leftSleeveSlim;
	private final class_630 rightSleeveSlim;

	private boolean currentlySlim = false;

	public BuddyModel(class_630 root) {
		// false asks the parent for wide arms; the slim set lives as separate children of root.
		super(root, false);

		this.leftArmSlim = root.method_32086("left_arm_slim");
		this.rightArmSlim = root.method_32086("right_arm_slim");
		this.leftSleeveSlim = root.method_32086("left_sleeve_slim");
		this.rightSleeveSlim = root.method_32086("right_sleeve_slim");
	}

	public static class_5607 createLayerDefinition(class_5605 deformation) {
		// Adds slim parts 3 units wide at the usual skin texture slots; sleeves grow 0.25 past the
		// given deformation so they sit just outside the arms.
		class_5609 meshdefinition = class_591.method_32028(deformation, false);
		class_5610 partdefinition = meshdefinition.method_32111();

		partdefinition.method_32117("left_arm_slim", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, deformation), class_5603.method_32090(5.0F, 2.5F, 0.0F));
		partdefinition.method_32117("right_arm_slim", class_5606.method_32108().method_32101(40, 16).method_32098(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, deformation), class_5603.method_32090(-5.0F, 2.5F, 0.0F));
		partdefinition.method_32117("left_sleeve_slim", class_5606.method_32108().method_32101(48, 48).method_32098(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, deformation.method_32094(0.25F)), class_5603.method_32090(5.0F, 2.5F, 0.0F));
		partdefinition.method_32117("right_sleeve_slim", class_5606.method_32108().method_32101(40, 32).method_32098(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, deformation.method_32094(0.25F)), class_5603.method_32090(-5.0F, 2.5F, 0.0F));

		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	public void setupSlimModel(BuddyRenderState state) {
		// Both branches set all eight visibility flags, so switching skins leaves no stale part
		// showing.
		if (state.data.isSlimSkin()) {
			this.currentlySlim = true;

			this.leftArmSlim.field_3665 = true;
			this.rightArmSlim.field_3665 = true;
			this.leftSleeveSlim.field_3665 = true;
			this.rightSleeveSlim.field_3665 = true;

			this.field_27433.field_3665 = false;
			this.field_3401.field_3665 = false;
			this.field_3484.field_3665 = false;
			this.field_3486.field_3665 = false;

		} else {
			this.currentlySlim = false;

			this.leftArmSlim.field_3665 = false;
			this.rightArmSlim.field_3665 = false;
			this.leftSleeveSlim.field_3665 = false;
			this.rightSleeveSlim.field_3665 = false;

			this.field_27433.field_3665 = true;
			this.field_3401.field_3665 = true;
			this.field_3484.field_3665 = true;
			this.field_3486.field_3665 = true;
		}
	}

	@Override
	public void method_62110(class_10055 state) {
		BuddyRenderState buddyState = (BuddyRenderState) state;

		// Changes the state object itself before the parent reads it, so the parent's swing and
		// handleArmPose both see half the value.
		state.field_53450 /= 2;

		super.method_62110(state);

		this.setupSlimModel(buddyState);

		// Sitting replaces the arm pose: both arms tilt a further -π/5 (36 degrees), and the legs
		// go to about -81 degrees pitch, mirrored 18 degrees apart in yaw and 4.5 degrees in roll.
		if (buddyState.isSitting) {
			this.field_54014.field_3656 = 4.0F;

			this.field_3401.field_3654 += -(float)Math.PI / 5F;
			this.field_27433.field_3654 += -(float)Math.PI / 5F;

			this.field_3392.field_3654 = -1.4137167F;
			this.field_3392.field_3675 = ((float)Math.PI / 10F);
			this.field_3392.field_3674 = 0.07853982F;
			this.field_3397.field_3654 = -1.4137167F;
			this.field_3397.field_3675 = -((float)Math.PI / 10F);
			this.field_3397.field_3674 = -0.07853982F;
		} else {
			this.handleArmPose(buddyState);
		}

		// Copying last makes the slim parts follow every rotation above; the slim sleeves copy
		// from the arms, not the wide sleeves.
		this.leftArmSlim.method_17138(this.field_27433);
		this.rightArmSlim.method_17138(this.field_3401);
		this.leftSleeveSlim.method_17138(this.field_27433);
		this.rightSleeveSlim.method_17138(this.field_3401);
	}

	/**
	 * Only GUN and TWO_HANDED change anything. The swing term equals cos(field_53450 × 0.6662 + π)
	 * × field_53451 / (6 × field_53405); with 0, 0.6 and 1 it is -0.1, putting the GUN arm at
	 * about -1.67 rad.
	 */
	private void handleArmPose(BuddyRenderState state) {
		BuddyAbility.BuddyArmPose pose = state.armPose;

		if (pose == BuddyAbility.BuddyArmPose.GUN) {
			this.field_3401.field_3654 = class_3532.method_15362(state.field_53450 * 0.6662F + (float)Math.PI) * 2.0F * state.field_53451 / 6.0F * 0.5F / state.field_53405;
			this.field_3401.field_3654 += -(float)Math.PI / 2F;
			this.field_3401.field_3675 += -0.44879895F;
		} else if (pose == BuddyAbility.BuddyArmPose.TWO_HANDED) {
			this.field_3401.field_3654 = class_3532.method_15362(state.field_53450 * 0.6662F + (float)Math.PI) * 2.0F * state.field_53451 / 6.0F * 0.5F / state.field_53405;
			this.field_3401.field_3654 += -1.3962635F;
			this.field_3401.field_3675 += -0.62831855F;

			// The right arm follows half the body's yaw, the left twice it; both rolls peak at
			// -0.4 when field_53404 is 0.5.
			this.field_3401.field_3675 += this.field_3391.field_3675 / 2.0F;

			this.field_3401.field_3674 += class_3532.method_15374(state.field_53404 * (float)Math.PI) * -0.4F;

			this.field_27433.field_3654 = class_3532.method_15362(state.field_53450 * 0.6662F + (float)Math.PI) * 2.0F * state.field_53451 / 6.0F * 0.5F / state.field_53405;
			this.field_27433.field_3654 += -1.0471976F;
			this.field_27433.field_3675 += 0.8975979F;

			this.field_27433.field_3675 += this.field_3391.field_3675 * 2.0F;

			this.field_27433.field_3674 += class_3532.method_15374(state.field_53404 * (float)Math.PI) * -0.4F;
		}
	}

	@Override
	public void method_2803(class_1306 side, class_4587 stack) {
		class_630 arm = this.method_2808(side);

		// The slim arm is moved 0.5 sideways only for this transform and then restored, since the
		// part is also drawn. The shift by field_54014's y over 16 is 0.25 when sitting.
		if (this.currentlySlim) {
			float offset = 0.5F * (side == class_1306.field_6183 ? 1 : -1);
			arm.field_3657 += offset;
			stack.method_22904(0.0, this.field_54014.field_3656 / 16.0, 0.0);
			arm.method_22703(stack);
			arm.field_3657 -= offset;
		} else {
			stack.method_22904(0.0, this.field_54014.field_3656 / 16.0, 0.0);
			arm.method_22703(stack);
		}
	}

	@Override
	public void method_17087(class_10034 state) {
		// Both overloads cast and forward to method_62110, so the state must be a BuddyRenderState
		// or the cast fails.
		this.method_62110((class_10055) state);
	}

	public void method_2819(class_10017 renderState) {
		this.method_62110((class_10055) renderState);
	}
}
