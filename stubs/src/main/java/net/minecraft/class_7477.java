// Stand-in for Minecraft's PointOfInterestTypes (not the real class): the point of interest type each block state stands for, filled as types are registered through its helper.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_7477 {
    private static final Map<class_2680, class_6880<class_4158>> STATES_TO_TYPE = new HashMap<>();

    /** The game's helper: registers the type under the key and makes each of the states stand for it. */
    public static class_4158 register(class_2378<class_4158> registry, class_5321<class_4158> key, Set<class_2680> states, int ticketCount, int searchDistance) {
        class_4158 type = class_2378.method_10230(registry, key.method_29177(), new class_4158(states, ticketCount, searchDistance));
        class_6880<class_4158> entry = registry.method_46747(key);
        states.forEach(state -> STATES_TO_TYPE.put(state, entry));
        return type;
    }

    /** The type the state stands for, if any. */
    public static Optional<class_6880<class_4158>> getTypeForState(class_2680 state) {
        return Optional.ofNullable(STATES_TO_TYPE.get(state));
    }
}
