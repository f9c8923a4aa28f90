// Stand-in for Minecraft's BipedEntityModel (not the real class): head, body, arms and legs posed from a biped render state.
package net.minecraft;

// The model's state type is left open (class_583<class_10017>) so that subclasses can also take the
// plain render state, as the game's bridge methods let them.
public class class_572<T extends class_10034> extends class_583<class_10017> implements class_3881 {
    /** Shrinks every part of the root to half size, the way a baby's model is made from the adult's. */
    public static final class_9953 field_52918 = data -> {
        // The game's baby transformer keeps the head larger than the body and moves the parts,
        // rather than halving everything evenly.
        data.method_32111().getChildren().values().forEach(part -> part.applyTransform(transform -> transform.scaled(0.5F)));
        return data;
    };

    public final class_630 head;
    public final class_630 hat;
    public final class_630 field_3391;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public final class_630 field_3392;
    public final class_630 field_3397;

    public class_572(class_630 root) {
        super(root);
        this.head = root.method_32086("head");
        this.hat = this.head.method_32086("hat");
        this.field_3391 = root.method_32086("body");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
        this.field_3392 = root.method_32086("right_leg");
        this.field_3397 = root.method_32086("left_leg");
    }

    /** Head, body, arms and legs of a player-sized biped; the pivots are lowered by pivotOffsetY. */
    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5610 head = root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, dilation), class_5603.method_32090(0.0F, pivotOffsetY, 0.0F));
        head.method_32117("hat", class_5606.method_32108().method_32101(32, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, dilation.method_32094(0.5F)), class_5603.NONE);
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(0.0F, pivotOffsetY, 0.0F));
        root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(-5.0F, 2.0F + pivotOffsetY, 0.0F));
        // The game's biped draws the left arm and left leg with the right ones' textures (40,16
        // and 0,16) mirrored. 32,48 and 16,48 are the player model's.
        root.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(5.0F, 2.0F + pivotOffsetY, 0.0F));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(-1.9F, 12.0F + pivotOffsetY, 0.0F));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(16, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(1.9F, 12.0F + pivotOffsetY, 0.0F));
        return data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_2819(class_10017 state) {
        method_17087((T) state);
    }

    /** Resets the pose, turns the head and swings the limbs. */
    public void method_17087(T state) {
        // The game's pose also covers riding, sneaking, held-item arm poses, attack swings and
        // idle arm sway. This stub does none of them.
        super.method_2819(state);
        this.head.field_3675 = state.field_53447 * ((float) Math.PI / 180.0F);
        this.head.field_3654 = state.field_53448 * ((float) Math.PI / 180.0F);
        float swing = class_3532.method_15362(state.field_53450 * 0.6662F) * state.field_53451 / state.field_53405;
        this.field_3401.field_3654 = -swing;
        this.field_27433.field_3654 = swing;
        this.field_3392.field_3654 = swing * 1.4F;
        this.field_3397.field_3654 = -swing * 1.4F;
    }

    public class_630 method_2808(class_1306 arm) {
        return arm == class_1306.field_6182 ? this.field_27433 : this.field_3401;
    }

    @Override
    public void method_2803(class_1306 arm, class_4587 matrices) {
        method_2808(arm).method_22703(matrices);
    }
}
