/*
 * Draws the Lumpi entity. The renderer bakes a LumpiModel from the layer registered under LUMPI.
 * Each frame it copies entity values into a LumpiRenderState, then picks one of three textures and
 * a colour tint from that state alone. Extraction in method_62355 must therefore run before the
 * texture and tint methods, which read nothing else.
 */
package buddy.client.renderer;

import buddy.BuddyMod;
import buddy.client.model.LumpiModel;
import buddy.client.renderer.states.LumpiRenderState;
import buddy.entity.LumpiEntity;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10085;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.minecraft.class_9848;

public class LumpiRenderer extends class_927<LumpiEntity, LumpiRenderState, LumpiModel> {
    private static final class_2960 LUMPI_LOCATION = class_2960.method_60654("buddy_mod:textures/entity/lumpi.png");
    private static final class_2960 LUMPI_TAME_LOCATION = class_2960.method_60654("buddy_mod:textures/entity/lumpi_tame.png");
    private static final class_2960 LUMPI_ANGRY_LOCATION = class_2960.method_60654("buddy_mod:textures/entity/lumpi_angry.png");

    /**
     * Model layer key; the constructor bakes LumpiModel from it, so a layer definition must be
     * registered under this same key.
     */
    public static final class_5601 LUMPI = new class_5601(class_2960.method_60655(BuddyMod.MODID,"lumpi"),"main");

    public LumpiRenderer(class_5617.class_5618 context) {
        super(context, new LumpiModel(context.method_32167(LUMPI)), 0.5F);
    }

    /**
     * Tint trace: a field_53629 of exactly 1.0 returns -1 (all bits set, no colour change); 0.5
     * packs alpha 1.0 with 0.5 in each of the other three channels through
     * class_9848.method_61318.
     */
    protected int method_62484(LumpiRenderState state) {
        float tint = state.field_53629;
        // Full value means no tint (white)
        return tint == 1.0F ? -1 : class_9848.method_61318(1.0F, tint, tint, tint);
    }

    @Override
    public void method_62355(LumpiEntity lumpiEntity, LumpiRenderState lumpiRenderState, float tickProgress) {
        // The superclass fills its share first; the assignments below then overwrite any fields it
        // also set.
        super.method_62355(lumpiEntity, lumpiRenderState, tickProgress);
        lumpiRenderState.isTame = lumpiEntity.method_6181();
        lumpiRenderState.field_53624 = lumpiEntity.method_29511();
        lumpiRenderState.field_53625 = lumpiEntity.method_6172();
        lumpiRenderState.field_53626 = lumpiEntity.method_6714();
        lumpiRenderState.field_53627 = lumpiEntity.method_6719(tickProgress);
        lumpiRenderState.field_53628 = lumpiEntity.method_61477(tickProgress);
        lumpiRenderState.field_53630 = lumpiEntity.method_58061();
        lumpiRenderState.field_53629 = lumpiEntity.method_6707(tickProgress);
        // Left null whenever method_6181 is false, so anything reading field_53631 must handle
        // null.
        lumpiRenderState.field_53631 = lumpiEntity.method_6181() ? lumpiEntity.method_6713() : null;
        lumpiRenderState.field_53632 = lumpiEntity.method_56676().method_7972();
    }

    @Override
    public class_2960 method_3885(LumpiRenderState renderState) {
        // Tame is checked before field_53624, so a tame Lumpi never gets the angry texture.
        if (renderState.isTame) {
            return LUMPI_TAME_LOCATION;
        } else {
            return renderState.field_53624 ? LUMPI_ANGRY_LOCATION : LUMPI_LOCATION;
        }
    }

    @Override
    public LumpiRenderState method_55269() {
        return new LumpiRenderState();
    }

    @Override
    public void method_62354(class_1297 entity, class_10017 state, float tickProgress) {
        this.method_62355((LumpiEntity) entity, (LumpiRenderState) state, tickProgress);
    }

    /**
     * The state is cast to class_10042 before reaching the superclass; any other state type
     * throws.
     */
    protected float method_55831(class_10017 state) {
        return super.method_55832((class_10042) state);
    }
}
