/*
 * Keeps every buddy ability in one registry. Each constant below is built with a new ability, and
 * the BuddyAbility constructor adds that instance to both the name map and the list. Loading this
 * class therefore fills the registry in field order. byName finds an ability by its name, and
 * getRandom picks one from the list.
 */
package buddy.abilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.Nullable;

public class BuddyAbilities {
    private static final Random random = new Random();

    /**
     * These collections must stay above the constants. Static fields initialise from top to
     * bottom, and each constant's constructor writes into them, so they would still be null if
     * declared later.
     */
    protected static final HashMap<String, BuddyAbility> abilitiesByName = new HashMap<>();
    protected static final List<BuddyAbility> abilities = new ArrayList<>();

    public static final BuddyAbility NONE = new NoneAbility("none");
    public static final BuddyAbility COOKIE = new CookieAbility("cookie");
    public static final BuddyAbility FART = new FartAbility("fart");
    public static final BuddyAbility BIRTHDAY = new BirthdayAbility("birthday");
    public static final BuddyAbility DYNAMITE = new DynamiteAbility("dynamite");
    public static final BuddyAbility TELEPORT = new TeleportAbility("teleport");
    public static final BuddyAbility FIREWORK = new FireworkAbility("firework");
    public static final BuddyAbility BUEROSTUHLFAHRER = new BuerostuhlfahrerAbility("buerostuhlfahrer");
    public static final BuddyAbility GUN = new GunAbility("gun");
    public static final BuddyAbility DEATH_RAY = new DeathRayAbility("death_ray");
    public static final BuddyAbility CHAINSAW = new ChainsawAbility("chainsaw");

    /**
     * Returns null for an unknown name. If two abilities shared a name, the later one would
     * replace the earlier here, while both would stay in the list.
     */
    @Nullable
    public static BuddyAbility byName(String name) {
        return abilitiesByName.get(name);
    }

    /**
     * Picks from all eleven constants, NONE included, with equal chance for each.
     */
    public static BuddyAbility getRandom() {
        return abilities.get(random.nextInt(abilities.size()));
    }
}
