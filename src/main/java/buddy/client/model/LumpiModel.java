/*
 * Defines a four-legged model made of a body, head, four legs and tail, posed each frame from a
 * LumpiRenderState. createBodyLayer builds the boxes for each named part, and the constructor
 * fetches those parts from the root by the same names. method_2819 picks one of two fixed poses
 * depending on state.field_53625. In the second pose it also swings the legs and tail from
 * state.field_53450 and state.field_53451. Last, it sets field_3674 on the head, body and tail.
 */
package buddy.client.model;

import buddy.client.renderer.states.LumpiRenderState;

import net.minecraft.class_3532;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class LumpiModel extends class_583<LumpiRenderState> {
	private final class_630 body;
	private final class_630 head;
	private final class_630 front_left_leg;
	private final class_630 back_left_leg;
	private final class_630 front_right_leg;
	private final class_630 back_right_leg;
	private final class_630 tail;

	/**
	 * Each string passed to method_32086 must match a name given to method_32117 in
	 * createBodyLayer, or the lookup will not find that part.
	 */
	public LumpiModel(class_630 root) {
		super(root);
		this.body = root.method_32086("body");
		this.head = root.method_32086("head");
		this.front_left_leg = root.method_32086("front_left_leg");
		this.back_left_leg = root.method_32086("back_left_leg");
		this.front_right_leg = root.method_32086("front_right_leg");
		this.back_right_leg = root.method_32086("back_right_leg");
		this.tail = root.method_32086("tail");
	}

	/**
	 * Each part is a chain of method_32101 and method_32098 calls with an attachment point from
	 * class_5603.method_32090; for example, the head's four boxes are attached at (0, 12.5, -5).
	 */
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 17).method_32098(-1.0F, -5.5F, -7.0F, 2.0F, 2.0F, 14.0F, new class_5605(0.25F))
				.method_32101(26, 3).method_32098(-3.0F, -5.0F, -7.0F, 2.0F, 2.0F, 14.0F, new class_5605(0.0F))
				.method_32101(26, 3).method_32098(1.0F, -5.0F, -7.0F, 2.0F, 2.0F, 14.0F, new class_5605(0.0F))
				.method_32101(0, 0).method_32098(-3.0F, -3.0F, -7.0F, 6.0F, 3.0F, 14.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 15.5F, 2.0F));

		partdefinition.method_32117("head", class_5606.method_32108().method_32101(18, 35).method_32098(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
				.method_32101(6, 10).method_32098(-1.0F, 0.0F, -6.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(8, 0).method_32098(-3.0F, -1.5F, -3.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(8, 0).method_32098(2.0F, -1.5F, -3.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 12.5F, -5.0F));

		partdefinition.method_32117("front_left_leg", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, -1.5F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(1.5F, 15.5F, -3.0F));

		partdefinition.method_32117("back_left_leg", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, -1.5F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(1.5F, 15.5F, 7.0F));

		partdefinition.method_32117("front_right_leg", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, -1.5F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-1.5F, 15.5F, -3.0F));

		partdefinition.method_32117("back_right_leg", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, -1.5F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-1.5F, 15.5F, 7.0F));

		partdefinition.method_32117("tail", class_5606.method_32108().method_32101(0, 33).method_32098(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 7.0F, new class_5605(-0.25F)), class_5603.method_32090(0.0F, 13.0F, 9.0F));

		// The texture offsets used above, up to (26, 3) and (18, 35), fall inside these 64 by 64
		// bounds.
		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	@Override
	public void method_2819(LumpiRenderState state) {
		// The swing scales with state.field_53451, so when that is 0 the tail's field_3675 is 0
		// whatever the phase from field_53450.
		if (state.field_53624) {
			this.tail.field_3675 = 0.0f;
		} else {
			this.tail.field_3675 = class_3532.method_15362(state.field_53450 * 0.6662F) * 1.4F * state.field_53451;
		}

		// In this pose the body is lowered from y 16 to 20 and gets field_3654 -0.7853982, and the
		// back legs drop to y 22.7 at z 2; the legs' field_3654 values are constants here, so no
		// walking swing is applied.
		if (state.field_53625) {
			this.tail.field_3654 = 0.19634955F;
			this.head.method_2851(0, 13, -4.5f);
			this.body.method_2851(0, 20, -0.5f);
			this.body.field_3654 = -0.7853982F;
			this.tail.method_2851(0, 21, 8);
			this.back_right_leg.method_2851(-1.5F, 22.7F, 2.0F);
			this.back_right_leg.field_3654 = 4.712389F;
			this.back_left_leg.method_2851(1.5F, 22.7F, 2.0F);
			this.back_left_leg.field_3654 = 4.712389F;
			this.front_right_leg.field_3654 = 5.811947F;
			this.front_right_leg.method_2851(-1.5F, 17, -4);
			this.front_left_leg.field_3654 = 5.811947F;
			this.front_left_leg.method_2851(1.5F, 17, -4);
		} else {
			// This pose uses fixed positions (legs at y 16, body at (0, 16, 1.5)), and the leg
			// angles come from the walk phase below.
			this.tail.field_3654 = -0.7853982F;
			this.head.method_2851(0, 13, -5.5f);
			this.body.method_2851(0.0F, 16, 1.5f);
			this.body.field_3654 = 0.0F;
			this.tail.method_2851(0, 13.5f, 8);
			this.back_right_leg.method_2851(-1.5F, 16, 7);
			this.back_left_leg.method_2851(1.5F, 16, 7);
			this.front_right_leg.method_2851(-1.5F, 16, -4);
			this.front_left_leg.method_2851(1.5F, 16, -4);
			// Diagonal legs share a phase: back_right and front_left use field_53450 * 0.6662,
			// while back_left and front_right add 3.1415927 to it, so the two diagonal pairs move
			// out of step with each other.
			this.back_right_leg.field_3654 = class_3532.method_15362(state.field_53450 * 0.6662F) * 1.4F * state.field_53451;
			this.back_left_leg.field_3654 = class_3532.method_15362(state.field_53450 * 0.6662F + 3.1415927F) * 1.4F * state.field_53451;
			this.front_right_leg.field_3654 = class_3532.method_15362(state.field_53450 * 0.6662F + 3.1415927F) * 1.4F * state.field_53451;
			this.front_left_leg.field_3654 = class_3532.method_15362(state.field_53450 * 0.6662F) * 1.4F * state.field_53451;
			// The tail swings with the same phase as back_right but at half the amplitude (1.4 ×
			// 0.5 = 0.7 times field_53451); this assignment replaces the one made at the top of
			// the method.
			this.tail.field_3675 = class_3532.method_15362(state.field_53450 * 0.6662F) * 1.4F * state.field_53451 * 0.5F;
		}
		// The head also adds state.field_53627, while body and tail take only method_62618, called
		// with -0.16 and -0.2.
		this.head.field_3674 = state.field_53627 + state.method_62618(0.0f);
		this.body.field_3674 = state.method_62618(-0.16f);
		this.tail.field_3674 = state.method_62618(-0.2f);
	}
}
