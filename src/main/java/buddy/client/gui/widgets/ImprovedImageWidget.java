/*
 * A GUI widget that only draws one image across its own bounds. It has empty text, writes no
 * narration and reports the pointer as never over it.
 */
package buddy.client.gui.widgets;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

public class ImprovedImageWidget extends class_339 {
	private final class_2960 imageLocation;

	public ImprovedImageWidget(int x, int y, int width, int height, class_2960 imageLocation) {
		super(x, y, width, height, class_2561.method_43473());
		this.imageLocation = imageLocation;
	}

	@Override
	public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
		// Position and size are read on every draw, so moving or resizing the widget shows on the
		// next frame.
		graphics.method_52706(class_1921::method_62277, this.imageLocation, this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364());
	}

	@Override
	public boolean method_25405(double mouseX, double mouseY) {
		return false;
	}

	@Override
	protected void method_47399(class_6382 builder) {

	}
}
