/*
 * Wraps the baked models of a fixed list of blocks in EmissiveBakedModel. register() adds one
 * listener to the MODIFY_BAKED_MODELS hook. On its first call, the listener turns every
 * EmissiveEntry's block-state variants into "buddy_mod" model locations. On each call, it replaces
 * a matching model with a wrapper built around the original.
 */
package buddy.init.client.event;

import buddy.client.model.block.EmissiveBakedModel;
import buddy.init.BuddyBlocks;
import buddy.platform_api.event.ModClientEventHooks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.class_1091;
import net.minecraft.class_2248;
import net.minecraft.class_2960;

public class ModEmissiveModels {

    /**
     * Each get() builds a new list and reads the block suppliers at that moment, so no block is
     * read when the class loads.
     */
    private static final Supplier<List<EmissiveEntry>> ENTRIES = () -> List.of(
        new EmissiveEntry("buddy_research_table", BuddyBlocks.BUDDY_RESEARCH_TABLE.get()),
        new EmissiveEntry("buddy_incubator", BuddyBlocks.BUDDY_INCUBATOR.get()),
        new EmissiveEntry("buddy_lightflower", BuddyBlocks.BUDDY_LIGHTFLOWER.get()),
        new EmissiveEntry("potted_buddy_lightflower", BuddyBlocks.POTTED_BUDDY_LIGHTFLOWER.get()));

    public static void register() {
        // The listener captures this set and fills it on its first call. Every entry adds at least
        // "inventory", so once filled the set never becomes empty again and is not rebuilt.
        Set<class_1091> modelTargets = new HashSet<>();

        ModClientEventHooks.Registration.MODIFY_BAKED_MODELS.addListener(model -> {

            // Build the set of targeted model locations lazily, once the blocks are available
            if (modelTargets.isEmpty()) {
                for (var entry : ENTRIES.get()) {
                    for (String modelTarget : entry.modelTargets) {
                        modelTargets.add(new class_1091(class_2960.method_60655("buddy_mod", entry.target), modelTarget));
                    }
                }
            }

            // Models whose location is not in the set pass through unchanged.
            if (modelTargets.contains(model.getLocation())) {
                model.accept(new EmissiveBakedModel(model.getOriginal()));
            }
        });
    }

    private static class EmissiveEntry {
        private String target = "";
        private List<String> modelTargets = new ArrayList<>();

        public EmissiveEntry(String target, class_2248 block) {
            this.target = target;
            block.method_9595().method_11662().forEach(state -> {
                // Drop the block name and the surrounding brackets, keeping only the property variant
                String stateString = state.toString();
                // Keeps the text after the first "}", for example "[a=b,c=d]", or "" when nothing
                // follows it.
                stateString = stateString.substring(stateString.indexOf("}") + 1);
                if(stateString.length() == 0) {
                    modelTargets.add("");
                }else {
                    // Drops the first and last characters, so "[a=b,c=d]" becomes "a=b,c=d".
                    modelTargets.add(stateString.substring(1, stateString.length() - 1));
                }
            });
            // Also targets the "inventory" variant, so the model at that location is wrapped as
            // well.
            modelTargets.add("inventory");
        }
    }
}
