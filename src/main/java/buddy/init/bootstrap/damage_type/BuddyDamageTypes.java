/*
 * Declares five damage type keys in the mod's namespace and supplies the entries behind them.
 * bootstrap is handed to the builder in ModDatagen, and getDamageType resolves a key to a holder
 * from a class_5455. Each key's path matches the first string given to its class_8110. All five
 * entries use class_8108.field_42285 and 0.0f.
 */
package buddy.init.bootstrap.damage_type;

import buddy.BuddyMod;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_8108;
import net.minecraft.class_8110;

public class BuddyDamageTypes {
    public static final class_5321<class_8110> COOKIE = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(BuddyMod.MODID, "cookie"));
    public static final class_5321<class_8110> FART = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(BuddyMod.MODID, "buddy_fart"));
    public static final class_5321<class_8110> SHOOT = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(BuddyMod.MODID, "buddy_shoot"));
    public static final class_5321<class_8110> BUEROSTUHLFAHRER = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(BuddyMod.MODID, "buerostuhlfahrer"));
    public static final class_5321<class_8110> DEATH_RAY = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(BuddyMod.MODID, "death_ray"));

    /**
     * Registers each constant above exactly once. ModVanillaDamageTypeTags refers to SHOOT and
     * DEATH_RAY by key, so those two must stay registered here for the tags to match an entry.
     */
    public static void bootstrap(class_7891<class_8110> ctx) {
        ctx.method_46838(COOKIE, new class_8110("cookie", class_8108.field_42285, 0.0f));
        ctx.method_46838(FART, new class_8110("buddy_fart", class_8108.field_42285, 0.0f));
        ctx.method_46838(SHOOT, new class_8110("buddy_shoot", class_8108.field_42285, 0.0f));
        ctx.method_46838(BUEROSTUHLFAHRER, new class_8110("buerostuhlfahrer", class_8108.field_42285, 0.0f));
        ctx.method_46838(DEATH_RAY, new class_8110("death_ray", class_8108.field_42285, 0.0f));
    }

    public static class_6880.class_6883<class_8110> getDamageType(class_5455 access, class_5321<class_8110> type) {
        // get() is called on the registry lookup without a check, so an access lacking the
        // field_42534 registry fails here before method_46747 looks up the key.
        return access.method_46759(class_7924.field_42534).get().method_46747(type);
    }
}
