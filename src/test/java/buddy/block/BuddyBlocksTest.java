/*
 * Checks block behaviour in a running client: facing on placement, the shapes that follow from it,
 * display-tick particles and flower stew data. Each JUnit method runs its public static body in
 * the launcher's loader. That body starts a client with an empty buddy list and then calls block
 * methods directly, with no real placement or ticking loop.
 */
package buddy.block;

import buddy.TestLauncher;
import buddy.init.BuddyBlocks;
import buddy.init.BuddyParticleTypes;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2356;
import net.minecraft.class_2383;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

public class BuddyBlocksTest {

    @Test
    void placedBlocksFaceThePlacerAndShapeForTheirFacing(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(BuddyBlocksTest.class, "placement", gameDir);
    }

    @Test
    void lightflowerAndItsPotShowParticlesOnDisplayTicksAndFlowersCarryStewEffects(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(BuddyBlocksTest.class, "flowers", gameDir);
    }

    private static class_310 startClient(Path gameDir) throws Exception {
        TestLauncher.start(EnvType.CLIENT, gameDir);
        return class_310.method_1551();
    }

    public static void placement(Path gameDir) throws Exception {
        class_746 player = startClient(gameDir).field_1724;
        class_2338 pos = new class_2338(0, 64, 0);
        // The hit is on the top face of the block below pos, as if placing onto the ground at pos.
        class_3965 hit = new class_3965(new class_243(0.5, 64.0, 0.5), class_2350.field_11036, pos.method_10069(0, -1, 0), false);
        // Four yaws a quarter turn apart, each mapped to the direction the player looks at that
        // yaw.
        Map<Float, class_2350> lookByYaw = Map.of(0.0F, class_2350.field_11035, 90.0F, class_2350.field_11039, 180.0F, class_2350.field_11043, 270.0F, class_2350.field_11034);
        lookByYaw.forEach((yaw, look) -> {
            player.method_36456(yaw);
            for (class_2248 block : List.of(BuddyBlocks.BUDDY_RESEARCH_TABLE.get(), BuddyBlocks.BUDDY_INCUBATOR.get(), BuddyBlocks.TROLLO.get())) {
                class_2680 state = block.method_9605(new class_1750(player, class_1268.field_5808, class_1799.field_8037, hit));
                // Every one of the three blocks must face back toward the placer, the opposite of
                // the look.
                assertEquals(look.method_10153(), state.method_11654(class_2383.field_11177), block + " at yaw " + yaw);
            }
            BuddyResearchTableBlock table = (BuddyResearchTableBlock) BuddyBlocks.BUDDY_RESEARCH_TABLE.get();
            class_265 tableShape = table.method_9530(table.method_9605(new class_1750(player, class_1268.field_5808, class_1799.field_8037, hit)), null, pos, class_3726.method_16194());
            // The top step is the box with the greatest max y among the shape's boxes.
            class_238 topStep = tableShape.method_1090().stream().max((a, b) -> Double.compare(a.field_1325, b.field_1325)).orElseThrow();
            // The sign of the step centre's offset from 0.5 must match the look's x and z offsets.
            // So the step sits on the side the player looks toward.
            assertEquals(look.method_10148(), (int) Math.signum(topStep.method_1005().field_1352 - 0.5), "top step x at yaw " + yaw);
            assertEquals(look.method_10165(), (int) Math.signum(topStep.method_1005().field_1350 - 0.5), "top step z at yaw " + yaw);
            TrolloBlock trollo = (TrolloBlock) BuddyBlocks.TROLLO.get();
            class_238 trolloBounds = trollo.method_9530(trollo.method_9605(new class_1750(player, class_1268.field_5808, class_1799.field_8037, hit)), null, pos, class_3726.method_16194()).method_1107();
            // The trollo box is centred and 11/16 high, and must be the same at every yaw.
            assertArrayEquals(new double[] {0.25, 0.0, 0.25, 0.75, 11.0 / 16.0, 0.75}, new double[] {trolloBounds.field_1323, trolloBounds.field_1322,
                    trolloBounds.field_1321, trolloBounds.field_1320, trolloBounds.field_1325, trolloBounds.field_1324}, 1e-9);
        });
        // Entities stand on the research table's top, at the block's top.
        BuddyResearchTableBlock table = (BuddyResearchTableBlock) BuddyBlocks.BUDDY_RESEARCH_TABLE.get();
        // This checks the collision shape of the default state, not the outline shape used above.
        // Its top must reach exactly 1.0.
        assertEquals(1.0, table.method_9549(table.method_9564(), null, pos, class_3726.method_16194()).method_1107().field_1325, 1e-9);
    }

    public static void flowers(Path gameDir) throws Exception {
        class_638 world = startClient(gameDir).field_1687;
        class_2338 flower = new class_2338(10, 64, -3);
        class_2338 pot = new class_2338(12, 64, -3);
        for (class_2338 pos : List.of(flower, pot)) {
            world.method_8501(pos, (pos == flower ? BuddyBlocks.BUDDY_LIGHTFLOWER : BuddyBlocks.POTTED_BUDDY_LIGHTFLOWER).get().method_9564());
            // Only particles added after this point count toward the block just placed.
            int before = world.addedParticles().size();
            // Forty display ticks are called directly, since one call may add no particle at
            // random.
            for (int tick = 0; tick < 40; tick++) {
                class_2680 state = world.method_8320(pos);
                state.method_26204().method_9496(state, world, pos, world.method_8409());
            }
            // The view covers just this block's particles, starting from the count taken before.
            List<class_638.AddedParticle> shown = world.addedParticles().subList(before, world.addedParticles().size());
            assertFalse(shown.isEmpty());
            for (class_638.AddedParticle particle : shown) {
                assertSame(BuddyParticleTypes.LIGHTFLOWER.get(), particle.particle());
                assertEquals(64.75, particle.pos().field_1351, 1e-9);
                assertEquals(class_243.field_1353, particle.velocity());
                if (pos == flower) {
                    // The free flower's particles sit exactly at the block centre: 10 plus 0.5 and
                    // -3 plus 0.5.
                    assertEquals(new class_243(10.5, 64.75, -2.5), particle.pos());
                } else {
                    // Potted particles may vary within half a block of the pot's centre at x 12.5,
                    // z -2.5.
                    assertTrue(Math.abs(particle.pos().field_1352 - 12.5) <= 0.5 && Math.abs(particle.pos().field_1350 + 2.5) <= 0.5, particle.pos().toString());
                }
            }
            if (pos == pot) {
                // More than one distinct x shows the pot's position varies rather than being
                // fixed.
                assertTrue(shown.stream().map(particle -> particle.pos().field_1352).distinct().count() > 1);
            }
        }

        Map<class_2356, Object[]> stews = Map.of((class_2356) BuddyBlocks.BUDDY_HEARTFLOWER.get(), new Object[] {class_1294.field_5899, 20.0F},
                (class_2356) BuddyBlocks.BUDDY_LIGHTFLOWER.get(), new Object[] {class_1294.field_5925, 30.0F},
                (class_2356) BuddyBlocks.BUDDY_SPIRALWAVE.get(), new Object[] {class_1294.field_5916, 40.0F});
        // Each block's stew effect and length in seconds must match its entry in the map.
        stews.forEach((block, stew) -> assertArrayEquals(stew, new Object[] {block.stewEffect(), block.effectLengthInSeconds()}, block.toString()));
    }
}
