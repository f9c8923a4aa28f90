/*
 * Wires up the mod's data generation: it takes a pack from the given class_2403 and registers six
 * providers on it, each built from the pack's output. A static class_7877 builder carries the
 * damage types from BuddyDamageTypes.bootstrap. One future merges that builder into fresh
 * registries and gives the result to the loot, recipe and tag providers. A second future gives the
 * builder's own result to the class_5475 provider. Providers receive the futures unresolved.
 */
package buddy.init.bootstrap;

import buddy.init.bootstrap.damage_type.BuddyDamageTypes;
import buddy.init.bootstrap.loot_table.ModLootTables;
import buddy.init.bootstrap.recipe.ModRecipes;
import buddy.init.bootstrap.tags.ModVanillaBlockTags;
import buddy.init.bootstrap.tags.ModVanillaDamageTypeTags;
import buddy.init.bootstrap.tags.ModVanillaPoiTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_156;
import net.minecraft.class_2403;
import net.minecraft.class_5455;
import net.minecraft.class_5475;
import net.minecraft.class_7225;
import net.minecraft.class_7655;
import net.minecraft.class_7877;
import net.minecraft.class_7887;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8990;

public class ModDatagen {
    /**
     * Registers BuddyDamageTypes.bootstrap under class_7924.field_42534, the same registry key
     * that the damage type keys and ModVanillaDamageTypeTags use, so both futures below carry
     * those five entries.
     */
    private static final class_7877 BUILDER = new class_7877()
            .method_46777(class_7924.field_42534, context -> BuddyDamageTypes.bootstrap(context));

    public static void onGatherData(class_2403 gen, boolean run) {
        class_2403.class_7856 pack = gen.method_46564(run);

        // Vanilla registries patched with the mod's own registry entries
        CompletableFuture<class_7225.class_7874> lookupProvider = CompletableFuture.supplyAsync(() -> {
            class_5455.class_6890 registries = class_5455.method_40302(class_7923.field_41167);
            class_7225.class_7874 vprovider = class_7887.method_46817();
            class_8990.class_8991 clonerFactory = new class_8990.class_8991();
            // Every entry of class_7655.field_39968 is registered on the cloner factory before the
            // next line passes that factory to method_46781.
            class_7655.field_39968.forEach(data -> data.method_54920(clonerFactory::method_55281));
            // Only the comp_2113 part of the builder's result is kept as the shared lookup.
            return BUILDER.method_46781(registries, vprovider, clonerFactory).comp_2113();
        }, class_156.method_18349());

        // This provider gets its own future on the default async pool, built by method_46780 over
        // the static registries alone rather than from lookupProvider.
        pack.method_46566(output -> new class_5475(output, CompletableFuture.supplyAsync(() -> {
            class_5455.class_6890 registries = class_5455.method_40302(class_7923.field_41167);
            return BUILDER.method_46780(registries);
        })));
        // The remaining providers share the single lookupProvider future, so its registry build
        // runs once for all of them.
        pack.method_46566(output -> ModLootTables.generate(output, lookupProvider));
        pack.method_46566(output -> new ModRecipes.Runner(output, lookupProvider));

        pack.method_46566(output -> new ModVanillaBlockTags(output, lookupProvider));
        pack.method_46566(output -> new ModVanillaPoiTags(output, lookupProvider));
        pack.method_46566(output -> new ModVanillaDamageTypeTags(output, lookupProvider));
    }
}
