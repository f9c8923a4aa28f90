/*
 * Builds and poses a humanoid model whose only geometry is a cape hung from the body.
 * createCapeLayer replaces every standard humanoid part with an empty one of the same name, so the
 * parent constructor still finds them, then adds the cape. method_17087 poses the cape from the
 * render state, which must be a BuddyRenderState.
 */
package buddy.client.model;

import buddy.client.renderer.states.BuddyRenderState;

import net.minecraft.class_10017;
import net.minecraft.class_10055;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.joml.Quaternionf;

public class BuddyCapeModel extends class_572<class_10055> {
	private final class_630 cape;

	public BuddyCapeModel(class_630 root) {
		super(root);

		this.cape = this.field_3391.method_32086("cape");
	}

	public static class_5607 createCapeLayer() {
		class_5609 meshdefinition = class_572.method_32011(class_5605.field_27715, 0.0F);
		class_5610 partdefinition = meshdefinition.method_32111();
		class_5610 head = partdefinition.method_62142("head");
		head.method_62142("hat");
		class_5610 body = partdefinition.method_62142("body");
		partdefinition.method_62142("left_arm");
		partdefinition.method_62142("right_arm");
		partdefinition.method_62142("left_leg");
		partdefinition.method_62142("right_leg");
		// The 10 by 16 by 1 cape uses texture scale 1 across and 0.5 down, and is turned half a
		// turn about Y.
		body.method_32117("cape", class_5606.method_32108().method_32101(0, 0).method_32099(-5.0F, 0.0F, -1.0F, 10.0F, 16.0F, 1.0F, class_5605.field_27715, 1.0F, 0.5F), class_5603.method_32091(0.0F, 12.0F, 1.0F, 0.0F, (float)Math.PI, 0.0F));
		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	@Override
	public void method_17087(class_10055 state) {
		super.method_17087(state);

		// Halves the cape along all three axes.
		this.cape.field_37938 = 0.5F;
		this.cape.field_37939 = 0.5F;
		this.cape.field_37940 = 0.5F;

		// Angles are degrees converted to radians; the X tilt is 6 plus half of field_53537 plus
		// field_53536, so 10 and 4 give 15 degrees. With field_53538 at 0, the outer Y half-turns
		// cancel and leave that tilt about the flipped X axis.
		this.cape.method_62132(new Quaternionf().rotateY((float)-Math.PI)
			.rotateX((6.0F + state.field_53537 / 2.0F + state.field_53536) * ((float)Math.PI / 180F))
			.rotateZ(state.field_53538 / 2.0F * ((float)Math.PI / 180F))
			.rotateY((180.0F - state.field_53538 / 2.0F) * ((float)Math.PI / 180F)));

		// Same y of 4 that BuddyModel gives field_54014 when sitting, so the cape stays on the
		// seated body.
		if (((BuddyRenderState)state).isSitting) {
			this.field_54014.field_3656 = 4.0F;
		}
	}

	public void method_2819(class_10017 renderState) {
		method_17087((class_10055) renderState);
	}
}
