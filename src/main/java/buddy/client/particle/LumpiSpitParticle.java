/*
 * Defines a particle whose field_3844 is 0.6 and which also loses extra vertical speed every tick:
 * 0.004 + 0.04 × 0.6 = 0.028 is subtracted from field_3869 after the base update. The constructor
 * sets the first two colour channels to 1 and multiplies the third, as set by the superclass, by
 * 10. Provider passes its shared sprites to each new particle.
 */
package buddy.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_673;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class LumpiSpitParticle extends class_673 {

	private LumpiSpitParticle(class_638 world, double x, double y, double z, double motionX, double motionY, double motionZ, class_4002 sprites) {
		super(world, x, y, z, motionX, motionY, motionZ, sprites);
		this.field_3844 = 0.6f;
		this.field_3861 = 1;
		this.field_3842 = 1;
		this.field_3859 *= 10;
	}

	@Override
	public void method_3070() {
		super.method_3070();
		this.field_3869 -= 0.004D + 0.04D * this.field_3844;
	}

	public static class Provider implements class_707<class_2400> {
		private final class_4002 sprites;

		public Provider(class_4002 sprites) {
			this.sprites = sprites;
		}

		@Override
		public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z, double dx, double dy, double dz) {
			return new LumpiSpitParticle(level, x, y, z, dx, dy, dz, this.sprites);
		}
	}
}
