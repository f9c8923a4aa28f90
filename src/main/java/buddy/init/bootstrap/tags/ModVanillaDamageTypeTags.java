/*
 * Tags two of the mod's damage types by key: SHOOT and DEATH_RAY go into class_8103.field_42969,
 * and DEATH_RAY alone into field_42249.
 */
package buddy.init.bootstrap.tags;

import buddy.init.bootstrap.damage_type.BuddyDamageTypes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2474;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8110;

public class ModVanillaDamageTypeTags extends class_2474<class_8110> {
    public ModVanillaDamageTypeTags(class_7784 output, CompletableFuture<class_7225.class_7874> lookup) {
        super(output, class_7924.field_42534, lookup);
    }

    @Override
    protected void method_10514(class_7225.class_7874 provider) {
        // These keys name entries that BuddyDamageTypes.bootstrap registers, which reach this
        // provider through ModDatagen's shared lookup future.
        method_10512(class_8103.field_42969).method_40565(BuddyDamageTypes.SHOOT, BuddyDamageTypes.DEATH_RAY);
        method_10512(class_8103.field_42249).method_46835(BuddyDamageTypes.DEATH_RAY);
    }
}
