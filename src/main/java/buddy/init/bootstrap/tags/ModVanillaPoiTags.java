/*
 * Adds the keys of the BUDDY_RESEARCHER and BUDDY_CULTIVATOR entries of BuddyPoiTypes to the
 * class_7473.field_39262 tag of the field_41212 registry.
 */
package buddy.init.bootstrap.tags;

import buddy.init.BuddyPoiTypes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2474;
import net.minecraft.class_4158;
import net.minecraft.class_7225;
import net.minecraft.class_7473;
import net.minecraft.class_7784;
import net.minecraft.class_7924;

public class ModVanillaPoiTags extends class_2474<class_4158> {
    public ModVanillaPoiTags(class_7784 pOutput, CompletableFuture<class_7225.class_7874> lookup) {
        super(pOutput, class_7924.field_41212, lookup);
    }

    @Override
    protected void method_10514(class_7225.class_7874 provider) {
        // Passes keys from getKey(), so the entries are named by key rather than by object.
        method_10512(class_7473.field_39262).method_40565(BuddyPoiTypes.BUDDY_RESEARCHER.getKey(), BuddyPoiTypes.BUDDY_CULTIVATOR.getKey());
    }
}
