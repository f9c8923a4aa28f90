/*
 * Describes a fixed entity model in three top-level parts, head, body and chair, on a 128 by 128
 * texture. Only the constructor and the layer builder are defined, so nothing here changes a
 * part's pose after the layer is built. The part names in createBodyLayer must match those the
 * constructor looks up.
 */
package buddy.client.model;

import net.minecraft.class_10042;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class BuerostuhlfahrerModel extends class_583<class_10042> {
    /**
     * Looks up each top-level part by name without keeping it, so each name must exist in the
     * built layer.
     */
    public BuerostuhlfahrerModel(class_630 modelPart) {
        super(modelPart);

		modelPart.method_32086("head");
		modelPart.method_32086("body");
		modelPart.method_32086("chair");
    }

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// Despite its name, head holds a flat 12 by 1 by 12 plate, side pieces out to x ±7 and a
		// 12 by 8 upright panel on the z 6 edge. Its pivot at y 12.85 puts the plate's top (-0.85)
		// at 12.
		partdefinition.method_32117("head", class_5606.method_32108().method_32101(36, 25).method_32098(-6.0F, -0.85F, -6.0F, 12.0F, 1.0F, 12.0F, new class_5605(0.0F)).method_32101(33, 38).method_32098(-5.0F, -0.85F, -7.0F, 10.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(36, 56).method_32098(6.0F, -3.85F, -4.0F, 1.0F, 2.0F, 7.0F, new class_5605(0.0F)).method_32101(7, 7).method_32098(6.0F, -2.85F, 3.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F)).method_32101(52, 38).method_32098(-7.0F, -3.85F, -4.0F, 1.0F, 2.0F, 7.0F, new class_5605(0.0F)).method_32101(35, 2).method_32098(-7.0F, -2.85F, 3.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F)).method_32101(38, 22).method_32098(3.0F, -2.85F, 6.0F, 2.0F, 3.0F, 1.0F, new class_5605(0.0F)).method_32101(0, 37).method_32098(-5.0F, -2.85F, 6.0F, 2.0F, 3.0F, 1.0F, new class_5605(0.0F)).method_32101(46, 16).method_32098(-6.0F, -10.85F, 6.0F, 12.0F, 8.0F, 1.0F, new class_5605(0.0F)).method_32101(35, 0).method_32098(-4.0F, -11.85F, 6.0F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 12.85F, 0.0F));

		// body has no boxes of its own; it only places inner_body at y 24, so moving body moves
		// every inner_body box.
		class_5610 body = partdefinition.method_32117("body", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

		// Local y runs from -41 to -3, so from -17 to 21 after body's 24. There is an 8-unit cube
		// on top and two 4 by 17 by 4 columns at x ±7 to ±11. Mirrored pairs reach forward to z
		// -17, each pair sharing one texture region.
		body.method_32117("inner_body", class_5606.method_32108().method_32101(0, 0).method_32098(-6.0F, -23.0F, -6.0F, 12.0F, 11.0F, 11.0F, new class_5605(0.0F)).method_32101(0, 37).method_32098(-6.0F, -28.0F, -4.0F, 12.0F, 5.0F, 9.0F, new class_5605(0.0F)).method_32101(0, 22).method_32098(-7.0F, -33.0F, -5.0F, 14.0F, 5.0F, 10.0F, new class_5605(0.0F)).method_32101(46, 0).method_32098(-4.0F, -41.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)).method_32101(0, 51).method_32098(7.0F, -33.0F, -2.0F, 4.0F, 17.0F, 4.0F, new class_5605(0.0F)).method_32101(0, 51).method_32098(-11.0F, -33.0F, -2.0F, 4.0F, 17.0F, 4.0F, new class_5605(0.0F)).method_32101(31, 40).method_32098(-6.0F, -17.0F, -17.0F, 5.0F, 5.0F, 11.0F, new class_5605(0.0F)).method_32101(31, 40).method_32098(1.0F, -17.0F, -17.0F, 5.0F, 5.0F, 11.0F, new class_5605(0.0F)).method_32101(16, 51).method_32098(1.0F, -12.0F, -17.0F, 5.0F, 9.0F, 5.0F, new class_5605(0.0F)).method_32101(16, 51).method_32098(-6.0F, -12.0F, -17.0F, 5.0F, 9.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));


		// Its lowest boxes span y -2 to 0, so the base rests at 24. It has 2-unit cubes at the
		// ends of a cross reaching ±8 on x and z, 5-long spokes, and a 2 by 10 by 2 post up to
		// -11.
		partdefinition.method_32117("chair", class_5606.method_32108().method_32101(0, 26).method_32098(6.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32101(0, 22).method_32098(-8.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32101(0, 4).method_32098(-1.0F, -2.0F, 6.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32101(0, 0).method_32098(-1.0F, -2.0F, -8.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32101(61, 38).method_32098(-1.0F, -3.0F, -9.0F, 2.0F, 1.0F, 5.0F, new class_5605(0.0F)).method_32101(60, 57).method_32098(-1.0F, -3.0F, 4.0F, 2.0F, 1.0F, 5.0F, new class_5605(0.0F)).method_32101(16, 65).method_32098(-9.0F, -3.0F, -1.0F, 5.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(64, 48).method_32098(4.0F, -3.0F, -1.0F, 5.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(60, 63).method_32098(1.0F, -4.0F, -1.0F, 5.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(52, 47).method_32098(-6.0F, -4.0F, -1.0F, 5.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(58, 51).method_32098(-1.0F, -4.0F, 1.0F, 2.0F, 1.0F, 5.0F, new class_5605(0.0F)).method_32101(35, 2).method_32098(-1.0F, -4.0F, -6.0F, 2.0F, 1.0F, 5.0F, new class_5605(0.0F)).method_32101(52, 56).method_32098(-1.0F, -11.0F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)).method_32101(30, 65).method_32098(1.0F, -9.0F, -1.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));
		// Texture offsets above are read against a 128 by 128 image, twice the 64 the other models
		// here use.
		return class_5607.method_32110(meshdefinition, 128, 128);
	}
}
