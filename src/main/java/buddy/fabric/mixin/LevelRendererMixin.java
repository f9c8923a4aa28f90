/*
 * Appends a render pass named "death_ray" to the frame graph after method_62203 finishes adding
 * its own passes, and runs the AFTER_WEATHER_RENDER hooks when that pass executes. The pass
 * declares a write to a resource handle held in field_53081 and stores the returned handle back
 * into the same field.
 */
package buddy.fabric.mixin;

import buddy.platform_api.event.ModClientEventHooks;

import net.minecraft.class_243;
import net.minecraft.class_761;
import net.minecraft.class_9909;
import net.minecraft.class_9916;
import net.minecraft.class_9958;
import net.minecraft.class_9960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public class LevelRendererMixin {
    @Shadow
    private class_9960 field_53081;

    @Inject(method = "method_62203", at = @At("TAIL"))
    private void buddy$afterWeather(class_9909 frameGraphBuilder, class_243 cameraPos, float partialTick, class_9958 fog, CallbackInfo ci) {
        class_9916 deathRayPass = frameGraphBuilder.method_61911("death_ray");
        // Picks field_53095 when it is set and otherwise falls back to field_53091, so only one of
        // the two handles is written per call.
        if (this.field_53081.field_53095 != null) {
            this.field_53081.field_53095 = deathRayPass.method_61933(this.field_53081.field_53095);
        } else {
            this.field_53081.field_53091 = deathRayPass.method_61933(this.field_53081.field_53091);
        }

        // The hooks fire only when the graph runs this pass, not while the graph is being built,
        // and the event receives null as its argument.
        deathRayPass.method_61929(() -> ModClientEventHooks.AFTER_WEATHER_RENDER.fireEvent(null));
    }
}
