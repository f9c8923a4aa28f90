// Stand-in for Fabric API's TradeOfferHelper (not the real class): holds the trades added to each profession and level.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_3852;
import net.minecraft.class_3853;

public final class TradeOfferHelper {
    private static final Map<class_3852, Map<Integer, List<class_3853.class_1652>>> OFFERS = new HashMap<>();

    private TradeOfferHelper() {
    }

    /** Hands the factory a list to add to; what it adds is kept for the profession and level. */
    public static void registerVillagerOffers(class_3852 profession, int level, Consumer<List<class_3853.class_1652>> factories) {
        factories.accept(OFFERS.computeIfAbsent(profession, p -> new HashMap<>()).computeIfAbsent(level, l -> new ArrayList<>()));
    }

    /** The trades added for a profession and level, empty if none. */
    public static List<class_3853.class_1652> getVillagerOffers(class_3852 profession, int level) {
        return OFFERS.getOrDefault(profession, Map.of()).getOrDefault(level, List.of());
    }
}
