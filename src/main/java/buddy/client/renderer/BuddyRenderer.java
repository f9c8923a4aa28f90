/*
 * Draws the buddy entity in two stages. First, entity data is copied into a render state: skin
 * data, ability, sitting, low-health outline flashing, leash position and cape motion. Then that
 * state drives drawing of the body model with its added layers, an ability item above the head, a
 * name tag that event listeners can cancel or replace, and a leash. The body transforms are pushed
 * and popped around the model and its layers only. The ability item, name tag and leash are drawn
 * afterwards from the entity's base transform, so they are not scaled or flipped with the body.
 */
package buddy.client.renderer;

import buddy.BuddyMod;
import buddy.client.model.BuddyModel;
import buddy.client.renderer.layer.BuddyCapeLayer;
import buddy.client.renderer.states.BuddyRenderState;
import buddy.config.BuddyConfig;
import buddy.entity.BuddyTemplate;
import buddy.item.BuddyAbilityItem;
import buddy.platform_api.event.ModClientEvents;

import net.minecraft.class_10017;
import net.minecraft.class_10055;
import net.minecraft.class_1268;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3887;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_765;
import net.minecraft.class_811;
import net.minecraft.class_909;
import net.minecraft.class_9848;
import net.minecraft.class_989;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class BuddyRenderer extends class_909<BuddyTemplate, class_10055, BuddyModel> {
    private static final class_310 minecraft = class_310.method_1551();

    /**
     * Both layer ids share one path and differ only in layer name. BUDDY feeds the body model
     * built in the constructor.
     */
    public static final class_5601 BUDDY = new class_5601(class_2960.method_60655(BuddyMod.MODID, "buddy_template"), "main");
    public static final class_5601 CAPE = new class_5601(class_2960.method_60655(BuddyMod.MODID, "buddy_template"), "cape");

    public BuddyRenderer(class_5617.class_5618 context) {
        // The shadow radius is 0.5. Layers run in the order added, so the cape layer is drawn
        // before the second layer.
        super(context, new BuddyModel(context.method_32167(BUDDY)), 0.5f);
        this.method_4046(new BuddyCapeLayer(this, context.method_32170()));
        this.method_4046(new class_989<>(this));
    }

    /**
     * The decision ignores the entity and the distance and follows only the config toggle.
     */
    @Override public boolean method_4071(BuddyTemplate entity, double distance) {
        return BuddyConfig.RENDER_BUDDY_NAMETAGS.get();
    }

    @Override
    public void method_4054(class_10055 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();

        // In the sleeping pose, the body is shifted against its facing direction by eye height
        // less 0.1. For a facing with x offset 1 and eye height 0.3, that moves x by -0.2.
        if (state.method_62613(class_4050.field_18078)) {
            class_2350 direction = state.field_53463;
            if (direction != null) {
                float eyeHeight = state.field_53331 - 0.1F;
                matrices.method_46416(-direction.method_10148() * eyeHeight, 0.0F, -direction.method_10165() * eyeHeight);
            }
        }

        float scale = state.field_53453;
        matrices.method_22905(scale, scale, scale);
        this.method_4058(state, matrices, state.field_53446, scale);
        // Flips x and y, applies the renderer's own scaling, then lowers by 1.501 to place the
        // model relative to the entity origin.
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        this.method_4042(state, matrices);
        matrices.method_46416(0.0F, -1.501F, 0.0F);
        this.field_4737.method_62110(state);
        boolean visible = this.method_4056(state);
        // The model is semi-transparent only when it is not normally visible and the state's
        // field_53461 flag is false.
        boolean renderSemiTransparent = !visible && !state.field_53461;
        class_1921 renderLayer = this.method_24302(state, visible, renderSemiTransparent, state.field_53462);
        if (renderLayer != null) {
            class_4588 vertexConsumer = vertexConsumers.getBuffer(renderLayer);
            int overlay = method_23622(state, this.method_23185(state));
            // 654311423 is 0x26FFFFFF, which is white with alpha 38 of 255 (about 15 percent
            // opacity). -1 is opaque white, which leaves the mixed color unchanged.
            int toning = renderSemiTransparent ? 654311423 : -1;
            int color = class_9848.method_61322(toning, this.method_62484(state));
            this.field_4737.method_62100(matrices, vertexConsumer, light, overlay, color);
        }

        if (this.method_62483(state)) {
            for (class_3887<class_10055, BuddyModel> layer : this.field_4738) {
                layer.method_4199(matrices, vertexConsumers, light, state, state.field_53447, state.field_53448);
            }
        }

        // The pop happens before the extras below, so those draw from the entity's base transform.
        matrices.method_22909();

        // The cast holds because state objects come from method_55269, which returns a
        // BuddyRenderState.
        this.renderAbilityItem((BuddyRenderState)state, matrices, vertexConsumers);

        if(state.field_53337 != null) {
            // Listeners may cancel the tag or change its text. The drawn text is taken from the
            // event, not straight from the state.
            var event = new ModClientEvents.ModRenderNameTagEvent(state, state.field_53337, this, matrices, vertexConsumers, light);
            ModClientEvents.RENDER_NAME_TAG.fireEvent(event);
            if(!event.isCancelled())
                this.method_3926(state, event.getNameTag(), matrices, vertexConsumers, light);
        }

        if (state.field_53324 != null) {
            renderLeash(matrices, vertexConsumers, state.field_53324);
        }
    }

    /**
     * Draws the leash as two strips of 25 vertex pairs, starting from the state's leash offset.
     * The second strip walks back from 24 to 0 with the opposite shading, so each strip alternates
     * light and dark segments and the two strips differ at every point.
     */
    private static void renderLeash(class_4587 matrixStack, class_4597 vertexConsumerProvider, class_10017.class_10018 leashRenderState) {
        matrixStack.method_22903();
        matrixStack.method_61958(leashRenderState.field_53339);
        class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23587());
        Matrix4f matrix = matrixStack.method_23760().method_23761();

        // In the first strip the vertical offset equals the thickness, so both vertices of each
        // pair sit 0.025 up and the strip lies flat. The second strip runs from 0 to 0.025 in
        // height across its width.
        for(int part = 0; part <= 24; ++part) {
            addVertexPair(vertexConsumer, matrix, leashRenderState, 0.025F, 0.025F, part, false);
        }

        for(int part = 24; part >= 0; --part) {
            addVertexPair(vertexConsumer, matrix, leashRenderState, 0.025F, 0.0F, part, true);
        }

        matrixStack.method_22909();
    }

    private static void addVertexPair(class_4588 vertexConsumer, Matrix4f positionMatrix, class_10017.class_10018 leashRenderState, float thickness, float verticalOffset, int partIndex, boolean alternateShade) {
        float deltaX = (float)(leashRenderState.field_53341.field_1352 - leashRenderState.field_53340.field_1352);
        float deltaY = (float)(leashRenderState.field_53341.field_1351 - leashRenderState.field_53340.field_1351);
        float deltaZ = (float)(leashRenderState.field_53341.field_1350 - leashRenderState.field_53340.field_1350);
        // The inverse square root of the horizontal length, times 0.0125, scales (deltaZ, deltaX)
        // to length 0.0125. That gives a horizontal offset perpendicular to the leash, so the
        // strip is 0.025 wide whatever the leash length.
        float widthScale = class_3532.method_48119(deltaX * deltaX + deltaZ * deltaZ) * 0.0125F;
        float offsetX = deltaZ * widthScale;
        float offsetZ = deltaX * widthScale;
        // Part 0 is the start and part 24 is the end. Block light and sky light are each
        // interpolated linearly between the two ends.
        float partOffset = partIndex / 24.0F;
        int blockLight = (int) class_3532.method_16439(partOffset, leashRenderState.field_53342, leashRenderState.field_53343);
        int skyLight = (int) class_3532.method_16439(partOffset, leashRenderState.field_53344, leashRenderState.field_53345);
        int packedLight = class_765.method_23687(blockLight, skyLight);
        // Shading alternates by part and flips for the second strip. Part 3 gets 1.0 on the first
        // strip and 0.7 on the second.
        float shade = partIndex % 2 == (alternateShade ? 1 : 0) ? 0.7F : 1.0F;
        float red = 0.5F * shade;
        float green = 0.4F * shade;
        float blue = 0.3F * shade;
        float x = deltaX * partOffset;
        float y;
        // Sag the leash downwards along its length
        if (deltaY > 0.0F) {
            // For a rising leash, y = deltaY * t squared, which is flat at the start. With deltaY
            // 2 and t 0.5, y is 0.5.
            y = deltaY * partOffset * partOffset;
        } else {
            // For a falling or level leash, the curve is steep at the start and flat at the end.
            // With deltaY -2 and t 0.5, y is -2 + 2 * 0.25 = -1.5.
            float remaining = 1.0F - partOffset;
            y = deltaY - deltaY * remaining * remaining;
        }

        float z = deltaZ * partOffset;
        // The two vertices lie on opposite sides of the centre line, each 0.0125 from it.
        vertexConsumer.method_22918(positionMatrix, x - offsetX, y + verticalOffset, z + offsetZ).method_22915(red, green, blue, 1.0F).method_60803(packedLight);
        vertexConsumer.method_22918(positionMatrix, x + offsetX, y + thickness - verticalOffset, z - offsetZ).method_22915(red, green, blue, 1.0F).method_60803(packedLight);
    }

    @Override
    public class_2960 method_3885(class_10055 state) {
        // The skin comes from the buddy data copied into the state in method_62366.
        return ((BuddyRenderState)state).data.getSkinTexture();
    }

    private void renderAbilityItem(BuddyRenderState state, class_4587 matrices, class_4597 vertexConsumers) {
        // The item is drawn only when the local player may set this buddy's ability and holds an
        // ability item in either hand.
        if(state.canSetAbility) {
            matrices.method_22903();

            float yHead = (float)state.field_53338.field_1351;
            // With name tags on, the item sits 0.833 above the name label position instead of 0.5.
            float offset = BuddyConfig.RENDER_BUDDY_NAMETAGS.get() ? yHead + 0.833f : yHead + 0.5f;

            matrices.method_46416(0, offset, 0);
            // Turns the item with the camera rotation and then 180 degrees about y, and draws it
            // at half size.
            matrices.method_22907(this.field_4676.method_24197());
            matrices.method_22907(new Quaternionf().rotateY((float) Math.PI));
            matrices.method_22905(0.5f, 0.5f, 0.5f);

            // 15728880 packs block and sky light of 15 each, so the item is lit the same
            // regardless of surroundings, with no overlay.
            minecraft.method_1480().method_23178(state.ability.getAbilityItem().method_7854(), class_811.field_4317, 15728880, class_4608.field_21444, matrices, vertexConsumers, state.level, 0);
            matrices.method_22909();
        }
    }

    @Override public class_10055 method_55269() {
        return new BuddyRenderState();
    }

    @Override
    public void method_62366(BuddyTemplate entity, class_10055 state, float tickProgress) {
        super.method_62366(entity, state, tickProgress);
        // renderAbilityItem reads this position. When the base update leaves it null, it defaults
        // to the entity's height above the origin.
        if (state.field_53338 == null) state.field_53338 = new class_243(0.0, entity.method_17682(), 0.0);
        // In the outline step below, with max health 20 the flashing starts at 4 or less. For the
        // local player, the outline is on at ages 0 to 9, off at 10 to 19, and so on. An outline
        // already set by the base update stays on.
        BuddyRenderState buddyState = (BuddyRenderState) state;

        // Flash the outline for the leash holder while the buddy is at low health
        state.field_53460 = state.field_53460 || (entity.method_35057() == minecraft.field_1724 && entity.method_6032() <= entity.method_6063() / 5f && ((entity.field_6012 / 10) % 2 == 0));
        buddyState.level = entity.method_37908();
        buddyState.canSetAbility = entity.canSetAbility(minecraft.field_1724) && (minecraft.field_1724.method_5998(class_1268.field_5808).method_7909() instanceof BuddyAbilityItem || minecraft.field_1724.method_5998(class_1268.field_5810).method_7909() instanceof BuddyAbilityItem);
        buddyState.data = entity.getBuddyData();
        buddyState.armPose = entity.getAbility().getArmPose(entity);
        buddyState.ability = entity.getAbility();
        buddyState.isSitting = entity.method_6172();

        // While the buddy is sitting, the leash attachment point is lowered by 0.25.
        if(state.field_53324 != null)
            state.field_53324.field_53339 = entity.method_6172() ? state.field_53324.field_53339.method_1023(0, 0.25, 0) : state.field_53324.field_53339;

        // Cape motion is the per-axis difference between the interpolated trailing cloak position
        // and the interpolated entity position.
        double capeDeltaX = class_3532.method_16436(tickProgress, entity.xCloakO, entity.xCloak) - class_3532.method_16436(tickProgress, entity.field_6014, entity.method_23317());
        double capeDeltaY = class_3532.method_16436(tickProgress, entity.yCloakO, entity.yCloak) - class_3532.method_16436(tickProgress, entity.field_6036, entity.method_23318());
        double capeDeltaZ = class_3532.method_16436(tickProgress, entity.zCloakO, entity.zCloak) - class_3532.method_16436(tickProgress, entity.field_5969, entity.method_23321());
        float bodyYaw = class_3532.method_17821(tickProgress, entity.field_6220, entity.field_6283);
        // leanX and leanZ form the facing vector from the interpolated body yaw. The products
        // below split the horizontal trailing into a forward part and a sideways part.
        double leanX = class_3532.method_15374(bodyYaw * ((float)Math.PI / 180F));
        double leanZ = -class_3532.method_15362(bodyYaw * ((float)Math.PI / 180F));
        // The vertical part is multiplied by 10 and clamped to -6..32. For example, a delta of 0.5
        // gives 5, and a delta of 4 gives 32.
        state.field_53536 = (float)capeDeltaY * 10.0F;
        state.field_53536 = class_3532.method_15363(state.field_53536, -6.0F, 32.0F);
        // The forward part is multiplied by 100, scaled by one minus method_64259, and clamped to
        // 0..150.
        state.field_53537 = (float)(capeDeltaX * leanX + capeDeltaZ * leanZ) * 100.0F;
        state.field_53537 *= 1F - state.method_64259();
        state.field_53537 = class_3532.method_15363(state.field_53537, 0.0F, 150.0F);
        // The sideways part is multiplied by 100 and clamped to -20..20.
        state.field_53538 = (float)(capeDeltaX * leanZ - capeDeltaZ * leanX) * 100.0F;
        state.field_53538 = class_3532.method_15363(state.field_53538, -20.0F, 20.0F);

        float bob = class_3532.method_16439(tickProgress, entity.bobO, entity.bob);
        float walkDist = class_3532.method_16439(tickProgress, entity.walkDistO, entity.walkDist);
        // The walking bob is added after the clamp, so the final value can leave -6..32 by up to
        // 32 times bob.
        state.field_53536 += class_3532.method_15374(walkDist * 6.0F) * 32.0F * bob;
    }
}
