/*
 * Draws the projectile with its own model and texture at a quarter of model size. It is turned by
 * the yaw and pitch that method_62354 copies from the entity into the render state each frame.
 */
package buddy.client.renderer;

import buddy.BuddyMod;
import buddy.client.model.BuerostuhlfahrerModel;
import buddy.entity.projectile.BuerostuhlfahrerProjectile;

import net.minecraft.class_10042;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Quaternionf;

public class BuerostuhlfahrerRenderer extends class_897<BuerostuhlfahrerProjectile, class_10042> {
    public static final class_5601 BUEROSTUHLFAHRER = new class_5601(class_2960.method_60655(BuddyMod.MODID, "buerostuhlfahrer"), "main");
    public static final class_2960 TEXTURE = class_2960.method_60655(BuddyMod.MODID, "textures/entity/buerostuhlfahrer.png");

    private final BuerostuhlfahrerModel model;

    public BuerostuhlfahrerRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new BuerostuhlfahrerModel(context.method_32167(BUEROSTUHLFAHRER));
    }

    @Override
    public void method_3936(class_10042 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();

        // Degrees are converted to radians, so yaw 90 gives a y rotation of pi/2. The x rotation
        // is pi minus the pitch, so at pitch 0 the model is turned upside down.
        matrices.method_22907(new Quaternionf().rotateY(state.field_53447 / 180 * (float) Math.PI));
        matrices.method_22907(new Quaternionf().rotateX((float) Math.PI - state.field_53448 / 180 * (float) Math.PI));
        matrices.method_22905(0.25F, 0.25F, 0.25F);

        // Drawn with the light passed in and no overlay.
        this.model.method_60879(matrices, vertexConsumers.getBuffer(class_1921.method_23576(TEXTURE)), light, class_4608.field_21444);
        matrices.method_22909();
    }

    @Override
    public class_10042 method_55269() {
        return new class_10042();
    }

    @Override
    public void method_62354(BuerostuhlfahrerProjectile entity, class_10042 state, float tickProgress) {
        // Copies the rotation after the base update, using the entity's current yaw and pitch
        // without tick interpolation.
        super.method_62354(entity, state, tickProgress);

        state.field_53447 = entity.method_36454();
        state.field_53448 = entity.method_36455();
    }
}
