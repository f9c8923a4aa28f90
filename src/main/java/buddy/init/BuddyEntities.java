/*
 * Registers the mod's entity types: one generated type per BuddyData from
 * BuddyDataGenerationResult, recorded in BUDDIES by its data, followed by fixed types for
 * placeholders, Lumpi creatures and projectiles. Each type starts as a builder made from a factory
 * and a category. The private register helper wraps that builder in a supplier that builds it with
 * the registry key for its name. All fields are final and are assigned once in the static block,
 * which runs when the class initializes.
 */
package buddy.init;

import buddy.BuddyMod;
import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.entity.BuddyPlaceholder;
import buddy.entity.BuddyTemplate;
import buddy.entity.DeathRayEntity;
import buddy.entity.LaserEntity;
import buddy.entity.LumpiEntity;
import buddy.entity.projectile.BuddyFireworkRocketEntity;
import buddy.entity.projectile.BuerostuhlfahrerProjectile;
import buddy.entity.projectile.Dynamite;
import buddy.entity.projectile.FlyingCookie;
import buddy.entity.projectile.LumpiSpitEntity;
import buddy.platform_api.registry.ModRegistry;
import buddy.platform_api.registry.ModRegistryContent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_7924;

public class BuddyEntities {
    /**
     * Registry bound to the mod id and the entity type registry key.
     */
    public static final ModRegistry<class_1299<?>> ENTITIES = new ModRegistry<>(BuddyMod.MODID, class_7924.field_41266);

    /**
     * Maps each generated BuddyData to its registration; it is filled only in the static block,
     * before any fixed type is registered.
     */
    public static final Map<BuddyData, ModRegistryContent<class_1299<BuddyTemplate>>> BUDDIES = new HashMap<>();

    public static final ModRegistryContent<class_1299<BuddyPlaceholder>> BUDDY_PLACEHOLDER;
    public static final ModRegistryContent<class_1299<BuddyPlaceholder>> PREMIUM_BUDDY_PLACEHOLDER;

    public static final ModRegistryContent<class_1299<LumpiEntity>> LUMPI;
    public static final ModRegistryContent<class_1299<LumpiEntity>> LUMPI_OF_STEEL;
    public static final ModRegistryContent<class_1299<LumpiSpitEntity>> LUMPI_SPIT;

    public static final ModRegistryContent<class_1299<FlyingCookie>> FLYING_COOKIE;
    public static final ModRegistryContent<class_1299<BuddyFireworkRocketEntity>> FIREWORK_ROCKET;
    public static final ModRegistryContent<class_1299<Dynamite>> DYNAMITE;

    public static final ModRegistryContent<class_1299<BuerostuhlfahrerProjectile>> BUEROSTUHLFAHRER;

    public static final ModRegistryContent<class_1299<LaserEntity>> LASER_ENTITY;

    public static final ModRegistryContent<class_1299<DeathRayEntity>> DEATH_RAY_ENTITY;

    static {
        // Each name is the data's name in lower case plus "_buddy", so data named "Alpha"
        // registers "alpha_buddy". Every generated type captures its own data in its factory, and
        // all of them share the category field_6294 with the sizes 0.4f and 1.2f.
        for (BuddyData data : BuddyDataGenerationResult.INSTANCE.getBuddyData()) {
            BUDDIES.put(data, register(
                    "%s_buddy".formatted(data.getName().toLowerCase()),
                    class_1299.class_1300.method_5903(((type, level) -> new BuddyTemplate(type, level, data)), class_1311.field_6294)
                            .method_17687(0.4f, 1.2f)
            ));
        }

        // The two placeholders differ only in their name and in the data constant handed to
        // BuddyPlaceholder.
        BUDDY_PLACEHOLDER = register(
                "buddy_placeholder",
                class_1299.class_1300.method_5903(((type, level) -> new BuddyPlaceholder(type, level, BuddyPlaceholder.PLACEHOLDER_DATA)), class_1311.field_6294)
                        .method_17687(0.4f, 1.2f)
        );

        PREMIUM_BUDDY_PLACEHOLDER = register(
                "premium_buddy_placeholder",
                class_1299.class_1300.method_5903(((type, level) -> new BuddyPlaceholder(type, level, BuddyPlaceholder.PREMIUM_PLACEHOLDER_DATA)), class_1311.field_6294)
                        .method_17687(0.4f, 1.2f)
        );

        LUMPI = register(
                "lumpi",
                class_1299.class_1300.method_5903(LumpiEntity::new, class_1311.field_6294)
                        .method_17687(0.8f, 0.85f)
        );

        // Uses the same factory, category and sizes as LUMPI; only the registered name differs.
        LUMPI_OF_STEEL = register(
                "lumpi_of_steel",
                class_1299.class_1300.method_5903(LumpiEntity::new, class_1311.field_6294)
                        .method_17687(0.8f, 0.85f)
        );

        // This type and every type after it use the category field_17715 instead of field_6294.
        LUMPI_SPIT = register(
                "lumpi_spit",
                class_1299.class_1300.method_5903(LumpiSpitEntity::new, class_1311.field_17715)
                        .method_17687(0.25f, 0.25f)
        );

        FLYING_COOKIE = register(
                "flying_cookie",
                class_1299.class_1300.method_5903(FlyingCookie::new, class_1311.field_17715)
                        .method_17687(0.25f, 0.25f)
        );

        // Only the firework rocket sets method_27299 to 4 and method_27300 to 10.
        FIREWORK_ROCKET = register(
                "firework_rocket",
                class_1299.class_1300.method_5903(BuddyFireworkRocketEntity::new, class_1311.field_17715)
                        .method_27299(4)
                        .method_27300(10)
                        .method_17687(0.25f, 0.25f)
        );
        DYNAMITE = register(
                "dynamite",
                class_1299.class_1300.method_5903(Dynamite::new, class_1311.field_17715)
                        .method_17687(0.25f, 0.25f)
        );

        BUEROSTUHLFAHRER = register(
                "buerostuhlfahrer",
                class_1299.class_1300.method_5903((BuerostuhlfahrerProjectile::new), class_1311.field_17715)
                        .method_17687(0.5f, 0.5f)
        );

        LASER_ENTITY = register("laser_entity", class_1299.class_1300.method_5903((LaserEntity::new), class_1311.field_17715)
                .method_17687(0.5f, 0.5f));

        DEATH_RAY_ENTITY = register("death_ray_entity", class_1299.class_1300.method_5903(DeathRayEntity::new, class_1311.field_17715)
                .method_17687(0.5f, 0.5f));
    }

    /**
     * The builder is created eagerly, but method_5905 runs only when the supplier is called. It
     * then takes its key from ENTITIES.key with the same name that is passed to register.
     */
    private static <T extends class_1297> ModRegistryContent<class_1299<T>> register(final String name, final class_1299.class_1300<T> builder) {
        return ENTITIES.register(name, () -> builder.method_5905(ENTITIES.key(name)));
    }

    /**
     * Has no body; calling it triggers class initialization and with it the static block above.
     */
    public static void register() {
    }
}
