/*
 * Declares event hooks as shared static ModEventHook constants, with the interfaces used as their
 * payloads. ENTITY_JOINED_LEVEL carries an EntityJoinLevelProvider that exposes a level and an
 * entity. The Registration hooks carry one of three things: a command dispatcher, a consumer for
 * attributes, pack finders, reload listeners or villager trades, or a class_7225.class_7874 value.
 */
package buddy.platform_api.event;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_3285;
import net.minecraft.class_3302;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5132;
import net.minecraft.class_7225;

public class ModEventHooks {

    public static final ModEventHook<EntityJoinLevelProvider> ENTITY_JOINED_LEVEL = new ModEventHook<>();

    public static class Registration {

        public static final ModEventHook<CommandDispatcher<class_2168>> COMMANDS = new ModEventHook<>();
        public static final ModEventHook<AttributeConsumer> ENTITY_ATTRIBUTES = new ModEventHook<>();
        public static final ModEventHook<Consumer<class_3285>> PACK_FINDERS = new ModEventHook<>();
        public static final ModEventHook<Consumer<class_3302>> RELOAD_LISTENERS = new ModEventHook<>();
        public static final ModEventHook<class_7225.class_7874> STRUCTURE_ADDITIONS = new ModEventHook<>();
        public static final ModEventHook<VillagerTradesConsumer> VILLAGER_TRADES = new ModEventHook<>();

    }

    public interface EntityJoinLevelProvider {

        class_1937 getLevel();

        class_1297 getEntity();

    }

    @FunctionalInterface
    public interface AttributeConsumer {

        void accept(class_1299<? extends class_1309> entityType, class_5132 builder);

    }

    @FunctionalInterface
    public interface VillagerTradesConsumer {

        /**
         * The map is passed by reference, so if it is mutable, a listener that adds or replaces
         * lists under its Integer keys changes the caller's own map object.
         */
        void accept(class_3852 profession, Map<Integer, List<class_3853.class_1652>> trades);

    }

    private ModEventHooks() {
    }

}
