/*
 * Lets other code add pack sources to a repository after it is built. Once the constructor
 * returns, the repository is passed to FabricEvents.registerPackFinders, and buddy$addPackFinder
 * swaps the source set field for an enlarged copy.
 */
package buddy.fabric.mixin;

import buddy.fabric.FabricEvents;
import buddy.fabric.mixin_extension.PackRepositoryExtension;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_3283;
import net.minecraft.class_3285;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3283.class)
public abstract class PackRepositoryMixin implements PackRepositoryExtension {
    @Shadow
    @Final
    @Mutable
    private Set<class_3285> field_14227;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void buddy$registerPackFinders(CallbackInfo ci) {
        FabricEvents.registerPackFinders((class_3283) (Object) this);
    }

    @Override
    public void buddy$addPackFinder(class_3285 source) {
        // Builds a new insertion-ordered copy instead of adding in place, which leaves the
        // previous set object untouched and puts the new source last. A source that is already
        // present keeps its old position.
        Set<class_3285> newSources = new LinkedHashSet<>(this.field_14227);
        newSources.add(source);
        this.field_14227 = newSources;
    }
}
