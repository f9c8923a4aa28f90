/*
 * Implements a confetti-style particle that picks one of seven colours, spins about three axes and
 * draws itself as a two-sided quad. The constructor sets its colour, size, spin rate and lifetime
 * from the shared random source. Each tick, method_3070 advances three rotation angles from that
 * one spin rate. Each frame, method_3074 rebuilds the quad from those angles instead of facing it
 * to the camera. Provider builds instances that all share one sprite set.
 */
package buddy.client.particle;

import com.google.common.collect.ImmutableList;

import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4002;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_673;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class BirthdayParticle extends class_673 {
	/**
	 * Components are on a 0 to 255 scale and are divided by 255 in the constructor; for example,
	 * (255, 140, 0) becomes (1, about 0.549, 0).
	 */
	private static final ImmutableList<Vector3f> COLORS = ImmutableList.of(
			new Vector3f(124, 252, 0),
			new Vector3f(255, 0, 0),
			new Vector3f(199, 21, 133),
			new Vector3f(30, 144, 255),
			new Vector3f(255, 140, 0),
			new Vector3f(255, 215, 0),
			new Vector3f(64, 224, 208));
	/**
	 * Each particle gets one spin rate, and the three rotations use multiples of it; for example,
	 * a random value of 0.75 gives (1.5 - 1) / 20 = 0.025.
	 */
	private float angularVelocity;
	private float rotX;
	private float rotY;

	private BirthdayParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 sprites) {
		super(world, x, y, z, velocityX, velocityY, velocityZ, sprites);
		this.field_3844 = -0.05F;
		Vector3f color = new Vector3f();
		// div with a destination writes the result into the local vector, so the shared entry in
		// COLORS stays on the 0 to 255 scale for later particles.
		color = this.getRandomColor().div(255, color);
		this.field_3861 = color.x;
		this.field_3842 = color.y;
		this.field_3859 = color.z;
		this.field_17867 = 0.1f;
		this.angularVelocity = (this.field_3840.method_43057() * 2.0F - 1.0F) / 20.0F;
		// For a random value r, the result is 32 / (0.8r + 0.2) + 2; r = 0.5 gives 32 / 0.6 =
		// 53.3, truncated to 53, plus 2 = 55, and the range runs from 34 at r = 1 to 162 at r = 0.
		this.field_3847 = (int) (32.0F / (this.field_3840.method_43057() * 0.8F + 0.2F)) + 2;
	}

	@Override
	public void method_3070() {
		super.method_3070();
		// All three angles advance from the same rate, at factors 1, 4 and 0.66; with 0.025, rotX
		// gains 0.1 per tick and rotY 0.0165.
		this.field_3839 += this.angularVelocity;
		this.rotX += angularVelocity * 4f;
		this.rotY += angularVelocity * 0.66f;
	}

	/**
	 * The position is interpolated between the previous and current coordinates by progress and
	 * made relative to the camera. The unit square is rebuilt on each call, so the rotations are
	 * applied to fresh vertices and do not compound across frames.
	 */
	public void method_3074(class_4588 consumer, class_4184 camera, float progress) {
		class_243 cameraPos = camera.method_19326();
		float offX = (float) (class_3532.method_16436(progress, this.field_3858, this.field_3874) - cameraPos.method_10216());
		float offY = (float) (class_3532.method_16436(progress, this.field_3838, this.field_3854) - cameraPos.method_10214());
		float offZ = (float) (class_3532.method_16436(progress, this.field_3856, this.field_3871) - cameraPos.method_10215());
		Vector3f[] vertices = new Vector3f[]{new Vector3f(-1.0F, -1.0F, 0.0F), new Vector3f(-1.0F, 1.0F, 0.0F), new Vector3f(1.0F, 1.0F, 0.0F), new Vector3f(1.0F, -1.0F, 0.0F)};
		float quadSize = this.method_18132(progress);

		for (int i = 0; i < 4; ++i) {
			Vector3f vertex = vertices[i];
			// The quaternion is composed as Y, then X, then Z from the particle's current angles.
			vertex.rotate(new Quaternionf().rotateY(rotY).rotateX(rotX).rotateZ(this.field_3839));
			// The quad is scaled after rotation and before translation, so the camera-relative
			// offset itself is never scaled.
			vertex.mul(quadSize);
			vertex.add(offX, offY, offZ);
		}

		float u0 = this.method_18133();
		float u1 = this.method_18134();
		float v0 = this.method_18135();
		float v1 = this.method_18136();
		// Light is sampled once and shared by all eight vertices.
		int light = this.method_3068(progress);
		// Front face
		consumer.method_22912(vertices[0].x(), vertices[0].y(), vertices[0].z()).method_22913(u1, v1).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
		consumer.method_22912(vertices[1].x(), vertices[1].y(), vertices[1].z()).method_22913(u1, v0).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
		consumer.method_22912(vertices[2].x(), vertices[2].y(), vertices[2].z()).method_22913(u0, v0).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
		consumer.method_22912(vertices[3].x(), vertices[3].y(), vertices[3].z()).method_22913(u0, v1).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);

		// Back face, reversed winding so it is visible from behind
		consumer.method_22912(vertices[3].x(), vertices[3].y(), vertices[3].z()).method_22913(u1, v1).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
		// The back face walks the vertices in reverse while giving the same UV sequence by
		// position, so vertex 3 here takes (u1, v1), which vertex 0 took on the front face.
		consumer.method_22912(vertices[2].x(), vertices[2].y(), vertices[2].z()).method_22913(u1, v0).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
		consumer.method_22912(vertices[1].x(), vertices[1].y(), vertices[1].z()).method_22913(u0, v0).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
		consumer.method_22912(vertices[0].x(), vertices[0].y(), vertices[0].z()).method_22913(u0, v1).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
	}

	private Vector3f getRandomColor() {
		// method_43048 is given the list size, so adding colours to COLORS widens the choice with
		// no other change.
		return COLORS.get(this.field_3840.method_43048(COLORS.size()));
	}

	/**
	 * Holds the sprite set it was built with and hands it to every particle it creates; the
	 * particle type argument is not read.
	 */
	public static class Provider implements class_707<class_2400> {
		private final class_4002 sprites;

		public Provider(class_4002 sprites) {
			this.sprites = sprites;
		}

		@Override
		public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z, double dx, double dy, double dz) {
			return new BirthdayParticle(level, x, y, z, dx, dy, dz, this.sprites);
		}
	}
}
