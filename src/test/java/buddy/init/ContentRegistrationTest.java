package buddy.init;

import buddy.config.BuddyConfig;
import buddy.item.BuddySpawnEggItem;
import buddy.item.ItemGiftItem;
import buddy.pack.BuddyPackGenerators;
import buddy.pack.TestBuddiesServer;
import buddy.platform_api.registry.ModRegistryFunctionProvider;
import buddy.platform_api.util.Distribution;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static buddy.pack.TestBuddiesServer.serveList;
import static org.junit.jupiter.api.Assertions.*;

class ContentRegistrationTest {

    private static <T> void hook(class_5321<class_2378<T>> key, class_2378<T> registry) {
        ModRegistryFunctionProvider.registerFunction(key, (id, value) -> class_2378.method_10230(registry, id, value.get()));
    }

    private static List<String> ids(class_2378<?> registry) {
        return registry.method_10220().map(value -> ((class_2378<Object>) registry).method_10221(value))
                .filter(id -> id.method_12836().equals("buddy_mod")).map(class_2960::method_12832).toList();
    }

    @Test
    void initClassesRegisterTheContentOfTheGeneratedData(@TempDir Path dir) {
        TestBuddiesServer.reset();
        serveList(2, 1, entry("Bob", "u1", 1, "s1", null), entry("Alice", "u2", 2, "s2", null));
        hook(class_7924.field_41254, class_7923.field_41175);
        hook(class_7924.field_41266, class_7923.field_41177);
        hook(class_7924.field_41197, class_7923.field_41178);
        hook(class_7924.field_44688, class_7923.field_44687);
        hook(class_7924.field_41225, class_7923.field_41172);
        hook(class_7924.field_41210, class_7923.field_41180);
        hook(class_7924.field_41212, class_7923.field_41128);
        hook(class_7924.field_41234, class_7923.field_41195);

        BuddyConfig.register(dir, Distribution.SERVER);
        BuddyPackGenerators.init(dir, Distribution.SERVER);
        BuddyBlocks.register();
        BuddyEntities.register();
        BuddyItems.register();
        BuddySpawnEggs.register();
        BuddyCreativeTabs.register();
        BuddyParticleTypes.register();
        BuddySounds.register();
        BuddyPoiTypes.register();
        BuddyVillagerProfessions.register();

        List<String> entities = ids(class_7923.field_41177);
        assertTrue(entities.containsAll(List.of("bob_buddy", "alice_buddy", "buddy_placeholder", "premium_buddy_placeholder",
                "lumpi", "lumpi_spit", "laser_entity", "death_ray_entity")), entities.toString());
        BuddySpawnEggItem egg = (BuddySpawnEggItem) class_7923.field_41178.method_63535(class_2960.method_60655("buddy_mod", "bob_spawn_egg"));
        assertSame(class_7923.field_41177.method_63535(class_2960.method_60655("buddy_mod", "bob_buddy")), egg.method_8015(new class_1799(egg)));
        assertInstanceOf(ItemGiftItem.class, class_7923.field_41178.method_63535(class_2960.method_60655("buddy_mod", "ability_gift")));

        List<String> blocks = ids(class_7923.field_41175);
        assertTrue(blocks.contains("buddy_research_table"));
        for (String block : blocks) {
            if (!block.startsWith("potted_")) {
                class_1747 item = (class_1747) class_7923.field_41178.method_63535(class_2960.method_60655("buddy_mod", block));
                assertSame(class_7923.field_41175.method_63535(class_2960.method_60655("buddy_mod", block)), item.method_7711());
            }
        }
        assertEquals(List.of("lumpi_spit", "birthday", "lightflower", "heartflower"), ids(class_7923.field_41180));
        assertTrue(ids(class_7923.field_41172).contains("fart"));
        assertEquals(List.of("buddy_researcher", "buddy_cultivator"), ids(class_7923.field_41128));
        assertEquals(List.of("buddy_researcher", "buddy_cultivator"), ids(class_7923.field_41195));

        class_1761 buddiesTab = class_7923.field_44687.method_63535(class_2960.method_60655("buddy_mod", "buddies"));
        buddiesTab.method_47306(new class_1761.class_8128());
        assertTrue(buddiesTab.method_47313().stream().map(stack -> stack.method_7909()).collect(Collectors.toList()).contains(egg));

        assertThrows(IllegalStateException.class, () -> BuddySounds.register("fart"));
        assertThrows(IllegalStateException.class, () -> hook(class_7924.field_41225, class_7923.field_41172));
    }
}
