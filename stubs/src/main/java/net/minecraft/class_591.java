// Stand-in for Minecraft's PlayerEntityModel (not the real class): the biped with sleeves, wide or slim arms.
package net.minecraft;

// Typed on the biped state (not the player state) so that subclasses can take the biped state too,
// as the game's bridge methods let them.
public class class_591 extends class_572<class_10034> {
    public final class_630 field_3484;
    public final class_630 field_3486;

    public class_591(class_630 root, boolean thinArms) {
        super(root);
        // thinArms is ignored, while the game keeps it to place held items on slim arms.
        this.field_3484 = this.field_27433.method_32086("left_sleeve");
        this.field_3486 = this.field_3401.method_32086("right_sleeve");
    }

    /** The biped with a jacket, sleeves and pants over it; slim arms are 3 pixels wide. */
    public static class_5609 method_32028(class_5605 dilation, boolean slim) {
        class_5609 data = class_572.method_32011(dilation, 0.0F);
        class_5610 root = data.method_32111();
        float armWidth = slim ? 3.0F : 4.0F;
        // The game pivots slim arms at 2.5 high. This stub uses 2.0 for both widths.
        class_5610 leftArm = root.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, dilation), class_5603.method_32090(5.0F, 2.0F, 0.0F));
        class_5610 rightArm = root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(1.0F - armWidth, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, dilation), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        leftArm.method_32117("left_sleeve", class_5606.method_32108().method_32101(48, 48).method_32098(-1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, dilation.method_32094(0.25F)), class_5603.NONE);
        rightArm.method_32117("right_sleeve", class_5606.method_32108().method_32101(40, 32).method_32098(1.0F - armWidth, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, dilation.method_32094(0.25F)), class_5603.NONE);
        root.getChild("body").method_32117("jacket", class_5606.method_32108().method_32101(16, 32).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, dilation.method_32094(0.25F)), class_5603.NONE);
        root.getChild("left_leg").method_32117("left_pants", class_5606.method_32108().method_32101(0, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation.method_32094(0.25F)), class_5603.NONE);
        root.getChild("right_leg").method_32117("right_pants", class_5606.method_32108().method_32101(0, 32).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation.method_32094(0.25F)), class_5603.NONE);
        return data;
    }

    @Override
    public void method_17087(class_10034 state) {
        method_62110((class_10055) state);
    }

    public void method_62110(class_10055 state) {
        // The game also shows or hides the hat, jacket, sleeves and pants from the state.
        super.method_17087(state);
    }
}
