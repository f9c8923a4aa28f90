/*
 * Generates two shaped crafting recipes, one for the research table item and one for the incubator
 * item. Runner is the provider registered in ModDatagen. Its method_62766 turns a lookup and a
 * class_8790 output into a ModRecipes. method_10419 then builds each recipe and saves it to
 * field_53721.
 */
package buddy.init.bootstrap.recipe;

import buddy.init.BuddyItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class ModRecipes extends class_2446 {
    public static class Runner extends class_2446.class_10114 {
        public Runner(class_7784 output, CompletableFuture<class_7225.class_7874> lookup) {
            super(output, lookup);
        }

        @Override
        protected class_2446 method_62766(class_7225.class_7874 provider, class_8790 output) {
            return new ModRecipes(provider, output);
        }

        @Override
        public String method_10321() {
            // Returns the simple class name, "ModRecipes", so renaming the class changes this
            // provider's name.
            return ModRecipes.class.getSimpleName();
        }
    }

    public ModRecipes(class_7225.class_7874 lookup, class_8790 output) {
        super(lookup, output);
    }

    @Override
    public void method_10419() {
        buildBuddyResearchTable();
        buildBuddyIncubator();
    }

    private void buildBuddyResearchTable() {
        var builder = method_62746(class_7800.field_40635, BuddyItems.BUDDY_RESEARCH_TABLE.get());
        builder.method_10434('0', class_1802.field_8529);
        builder.method_10434('1', class_1802.field_16312);
        builder.method_10434('2', class_1802.field_8674);
        builder.method_10434('3', class_1802.field_8074);
        builder.method_10434('4', class_1802.field_8143);
        // Three rows of two columns make a 2x3 pattern whose bottom-left slot is empty. Each of
        // keys 0 to 4 appears exactly once.
        builder.method_10439("20");
        builder.method_10439("41");
        builder.method_10439(" 3");
        // The criterion name is free text. The unlock condition comes from method_10420 on the
        // item tag class_3489.field_15537.
        builder.method_10429("has_planks", method_10420(class_3489.field_15537));
        // Saves the finished recipe to field_53721, the output given to the constructor. The
        // builder is a local, so a recipe without this call is lost.
        builder.method_10431(field_53721);
    }

    private void buildBuddyIncubator() {
        var builder = method_62746(class_7800.field_40635, BuddyItems.BUDDY_INCUBATOR.get());
        builder.method_10434('0', class_1802.field_20412);
        builder.method_10434('1', class_1802.field_22017);
        // Key 2 accepts any item in tag class_3489.field_15539 through method_10433. Every other
        // key names one item.
        builder.method_10433('2', class_3489.field_15539);
        builder.method_10434('3', class_1802.field_8280);
        builder.method_10434('4', class_1802.field_17528);
        // A full 3x3 pattern: row "232" uses key 2 twice, row "141" uses key 1 twice, and row
        // "000" uses key 0 three times.
        builder.method_10439("232");
        builder.method_10439("141");
        builder.method_10439("000");
        // The condition is method_10426 on class_1802.field_20412, the same item as key 0.
        builder.method_10429("has_cobblestone", method_10426(class_1802.field_20412));
        builder.method_10431(field_53721);
    }
}
