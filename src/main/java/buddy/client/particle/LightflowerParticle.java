/*
 * Defines a particle that fades, slows down and picks its sprite again on every tick. At creation
 * it gets a small negative field_3844, a size of 0.33 and a field_3847 of 25 minus a random
 * integer bounded by 8. Each tick then lowers field_3841 by 0.33 / field_3847, so the total drop
 * over field_3847 ticks is about 0.33; with 20, that is 0.0165 per tick. Velocity is damped by 0.7
 * on two axes and by 0.85 on field_3869. The brightness override makes light level ignore
 * surroundings.
 */
package buddy.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class LightflowerParticle extends class_4003 {
	private final class_4002 sprites;

	private LightflowerParticle(class_638 level, double posX, double posY, double posZ, double motionX, double motionY, double motionZ, class_4002 sprites) {
		super(level, posX, posY, posZ, motionX, motionY, motionZ);
		this.sprites = sprites;
		this.field_3844 = -0.015F;
		this.field_3847 = 25 - this.field_3840.method_43048(8);
		this.field_17867 = 0.33F;
		this.method_18142(sprites);
	}

	@Override
	public void method_3070() {
		super.method_3070();
		this.field_3841 -= 0.33F / this.field_3847;
		this.field_3852 *= 0.7;
		this.field_3869 *= 0.85;
		this.field_3850 *= 0.7;
		// The sprite is chosen again from sprites after super.method_3070 has advanced the
		// particle, so the frame can follow its new age.
		this.method_18142(this.sprites);
	}

	// Always rendered at full brightness
	protected int method_3068(float partialTicks) {
		return 15728880;
	}

	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	public static class Provider implements class_707<class_2400> {
		private final class_4002 sprites;

		public Provider(class_4002 sprites) {
			this.sprites = sprites;
		}

		@Override
		public class_703 method_3090(class_2400 particleOptions, class_638 level, double x, double y, double z, double motionX, double motionY, double motionZ) {
			return new LightflowerParticle(level, x, y, z, motionX, motionY, motionZ, this.sprites);
		}
	}
}
