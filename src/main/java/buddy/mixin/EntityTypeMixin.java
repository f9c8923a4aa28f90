/*
 * Mixin on class_1299 that rewrites entity NBT in place before method_5892 reads it, so saved
 * buddy entities whose type is not registered load as a placeholder type while their real id is
 * kept in the tag.
 */
package buddy.mixin;

import buddy.BuddyMod;
import buddy.entity.BuddyPlaceholder;
import buddy.init.BuddyEntities;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3730;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1299.class)
public abstract class EntityTypeMixin {
    // Swaps unregistered buddy entity ids for a placeholder type, keeping the original id in "containedType".
    @Inject(at = @At(value = "HEAD"), method = "method_5892")
    private static void buddy$fixMissingBuddyEntries(class_2487 tag, class_1937 level, class_3730 spawnReason, CallbackInfoReturnable<Optional<class_1297>> callback){
        // Only rewrites when level.method_8608() is false; otherwise the tag is left untouched.
        if(!level.method_8608()){
            class_2960 id = class_2960.method_60654(tag.method_10558("id"));
            // Only ids in the BuddyMod.MODID namespace that class_7923.field_41177 lacks are
            // swapped; ids from other namespaces and registered buddy ids pass through unchanged.
            if(id != null && id.method_12836().equals(BuddyMod.MODID) && !class_7923.field_41177.method_10250(id)){
                // The tag's "premium" flag chooses between the premium and the normal placeholder
                // type.
                class_1299<BuddyPlaceholder> placeholderType = tag.method_10577("premium") ? BuddyEntities.PREMIUM_BUDDY_PLACEHOLDER.get() : BuddyEntities.BUDDY_PLACEHOLDER.get();
                tag.method_10582("id", class_1299.method_5890(placeholderType).toString());
                tag.method_10582("containedType", id.toString());
            }
        }
    }
}
