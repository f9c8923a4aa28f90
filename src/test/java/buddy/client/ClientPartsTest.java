/*
 * Checks what the client draws and shows once a client start has registered the mod's client
 * parts. start serves a hand-written buddy list with generated skin and cape images, launches the
 * client and keeps its world and player. render sends one entity through the renderer dispatcher
 * into recording buffers and returns them keyed by layer name. The tests then count vertices,
 * colours and positions per layer. Particle factories, the update notice on join and tooltip
 * wrapping are checked the same way, through the client's own managers and event hooks.
 */
package buddy.client;

import buddy.TestLauncher;
import buddy.abilities.BuddyAbilities;
import buddy.client.particle.BirthdayParticle;
import buddy.client.particle.LightflowerParticle;
import buddy.client.particle.LumpiSpitParticle;
import buddy.config.BuddyConfig;
import buddy.data.BuddyData;
import buddy.data.BuddyDataGenerationResult;
import buddy.entity.BuddyTemplate;
import buddy.entity.DeathRayEntity;
import buddy.entity.LaserEntity;
import buddy.entity.LumpiEntity;
import buddy.entity.projectile.BuddyFireworkRocketEntity;
import buddy.entity.projectile.Dynamite;
import buddy.entity.projectile.FlyingCookie;
import buddy.init.BuddyEntities;
import buddy.init.BuddyItems;
import buddy.init.BuddyParticleTypes;
import buddy.pack.TestBuddiesServer;
import buddy.platform_api.event.ModClientEventHooks;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1792;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2400;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_287;
import net.minecraft.class_310;
import net.minecraft.class_3730;
import net.minecraft.class_3856;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The client parts as a client start registers them, through BuddyFabricMod.
 */
public class ClientPartsTest {
    private static class_638 world;
    private static class_746 player;

    /** A list asking for a newer mod version, with a slim caped buddy and a wide one; then the client start. */
    private static void start(Path gameDir) throws Exception {
        // The server is reset before these files are put in, so only this test's files are served.
        TestBuddiesServer.reset();
        TestBuddiesServer.FILES.put("/skin.png", png(64, 64));
        TestBuddiesServer.FILES.put("/cape.png", png(64, 32));
        // Two buddies with the same skin: Caped is slim with a cape, Plain is wide with a null
        // cape.
        TestBuddiesServer.FILES.put("/data/buddies.json", ("{\"version\": 3, \"index\": 1, \"data\": ["
                + "{\"name\": \"Caped\", \"uuid\": \"u1\", \"tier\": 2, \"skin\": \"" + TestBuddiesServer.url("/skin.png") + "\", \"slim\": true, \"cape\": \"" + TestBuddiesServer.url("/cape.png") + "\"},"
                + "{\"name\": \"Plain\", \"uuid\": \"u2\", \"tier\": 1, \"skin\": \"" + TestBuddiesServer.url("/skin.png") + "\", \"slim\": false, \"cape\": null}]}").getBytes(StandardCharsets.UTF_8));
        // This launch does not go through TestLauncher.start, because that serves its own list and
        // this one must stay.
        StandInLauncher.launch(EnvType.CLIENT, gameDir, "main").start();
        world = class_310.method_1551().field_1687;
        player = class_310.method_1551().field_1724;
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", out);
        return out.toByteArray();
    }

    /** What rendering the entity drew: layer name and texture, to the buffer that layer got. */
    private static Map<String, class_287> render(class_1297 entity) {
        // A fresh buffer source per call, so each map holds only this entity's draws.
        class_4597.class_4598 buffers = new class_4597.class_4598();
        class_310.method_1551().getEntityRenderDispatcher().render(entity, 0.0, 0.0, 0.0, 0.0F, new class_4587(), buffers, 15728880);
        Map<String, class_287> drawn = new LinkedHashMap<>();
        // Keyed by layer name, so a layer drawn twice keeps only its last buffer.
        buffers.getRecorded().forEach(buffer -> drawn.put(buffer.getLayer().toString(), buffer));
        return drawn;
    }

    private static BuddyTemplate buddy(String name) {
        // Throws when the served list has no buddy of that name.
        BuddyData data = BuddyDataGenerationResult.INSTANCE.getBuddyData().stream().filter(d -> d.getName().equals(name)).findFirst().orElseThrow();
        BuddyTemplate buddy = BuddyEntities.BUDDIES.get(data).get().method_5883(world, class_3730.field_16462);
        // Tame, owned by the client player and given COOKIE. The rendered ability item is
        // therefore the cookie's.
        buddy.method_6173(true, false);
        buddy.method_6170(player);
        buddy.setAbility(BuddyAbilities.COOKIE);
        return buddy;
    }

    private static float widest(class_287 buffer) {
        // Half-width of the drawn geometry: the largest absolute x, or 0 when nothing was drawn.
        return (float) buffer.getPositions().stream().mapToDouble(position -> Math.abs(position.x())).max().orElse(0.0);
    }

    @Test
    void renderersAndLayersRecordTheirDraws(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(ClientPartsTest.class, "renderers", gameDir);
    }

    public static void renderers(Path gameDir) throws Exception {
        start(gameDir);
        // Every registered entity type in the buddy_mod namespace must have a renderer.
        for (class_1299<?> type : class_7923.field_41177) {
            if (class_7923.field_41177.method_10221(type).method_12836().equals("buddy_mod")) {
                assertNotNull(class_310.method_1551().getEntityRenderDispatcher().getRenderer(type), type.toString());
            }
        }

        // A buddy: its skin (slim arms are narrower), its cape when it has one, the floating ability
        // item for the owner holding an ability item, the name tag only while the config says so.
        player.method_5673(class_1304.field_6173, new class_1799(BuddyItems.DEATH_RAY_ABILITY_ITEM.get()));
        String cookieItem = "item_entity_translucent_cull[" + class_7923.field_41178.method_10221(BuddyItems.COOKIE_ABILITY_ITEM.get()) + "]";
        BuddyConfig.RENDER_BUDDY_NAMETAGS.set(true);
        BuddyTemplate capedBuddy = buddy("Caped");
        Map<String, class_287> caped = render(capedBuddy);
        Map<String, class_287> plain = render(buddy("Plain"));
        class_287 capedSkin = caped.get("entity_cutout_no_cull[buddy_mod:textures/buddy/caped/caped_skin.png]");
        class_287 plainSkin = plain.get("entity_cutout_no_cull[buddy_mod:textures/buddy/plain/plain_skin.png]");
        // Both use the same skin image, so the only cause of the narrower drawing is the slim
        // arms.
        assertTrue(widest(capedSkin) < widest(plainSkin));
        // The cape layer must receive 24 vertices.
        assertEquals(24, caped.get("entity_cutout[buddy_mod:textures/buddy/caped/caped_cape.png]").getVertexCount());
        assertFalse(plain.keySet().stream().anyMatch(layer -> layer.contains("cape")));
        // The floating item is drawn as a single quad of 4 vertices.
        assertEquals(4, caped.get(cookieItem).getVertexCount());
        // Four vertices per character of the display name; for "Caped" that is 20.
        assertEquals(4 * capedBuddy.method_5476().getString().length(), caped.get("text").getVertexCount());
        BuddyConfig.RENDER_BUDDY_NAMETAGS.set(false);
        Map<String, class_287> untagged = render(buddy("Caped"));
        assertFalse(untagged.containsKey("text"));
        // Turning name tags off removes only the text layer; the ability item is still drawn.
        assertTrue(untagged.containsKey(cookieItem));

        // Lumpi: wild, angry, tame.
        LumpiEntity lumpi = BuddyEntities.LUMPI.get().method_5883(world, class_3730.field_16462);
        assertTrue(render(lumpi).containsKey("entity_cutout_no_cull[buddy_mod:textures/entity/lumpi.png]"));
        // After method_29514(100), the angry texture must be used.
        lumpi.method_29514(100);
        assertTrue(render(lumpi).containsKey("entity_cutout_no_cull[buddy_mod:textures/entity/lumpi_angry.png]"));
        lumpi.method_6173(true, false);
        assertTrue(render(lumpi).containsKey("entity_cutout_no_cull[buddy_mod:textures/entity/lumpi_tame.png]"));

        // The projectiles: thrown items show their item, the others their own model or streak.
        for (class_1297 thrown : List.of(new FlyingCookie(world, 0.0, 0.0, 0.0), new BuddyFireworkRocketEntity(world, 0.0, 0.0, 0.0, new class_1799(class_1802.field_8639)), new Dynamite(world, 0.0, 0.0, 0.0))) {
            // The expected layer name is built from the item the projectile itself reports, so
            // each of the three thrown types is checked against its own item.
            String item = class_7923.field_41178.method_10221(((class_3856) thrown).method_7495().method_7909()).toString();
            assertEquals(4, render(thrown).get("item_entity_translucent_cull[" + item + "]").getVertexCount());
        }
        assertTrue(render(BuddyEntities.BUEROSTUHLFAHRER.get().method_5883(world, class_3730.field_16462)).get("entity_cutout[buddy_mod:textures/entity/buerostuhlfahrer.png]").getVertexCount() > 0);
        // The spit is drawn on the leash layer as 8 vertices.
        assertEquals(8, render(BuddyEntities.LUMPI_SPIT.get().method_5883(world, class_3730.field_16462)).get("leash").getVertexCount());

        // The laser: from the entity to its target in its colour, drawn even when its box is out of view.
        LaserEntity laser = new LaserEntity(BuddyEntities.LASER_ENTITY.get(), world, new class_243(1.0, 5.0, 1.0), new Vector3f(1.0F, 0.0F, 0.0F), 10);
        // The laser is moved to y 2 while its target stays at (1, 5, 1).
        laser.method_33574(new class_243(1.0, 2.0, 1.0));
        class_287 beam = render(laser).get("leash");
        assertEquals(8, beam.getVertexCount());
        // Every vertex must carry opaque red, matching the colour vector (1, 0, 0).
        assertTrue(beam.getColors().stream().allMatch(color -> color == 0xFFFF0000));
        // Positions are relative to the entity, so the far end at target y 5 lies at 5 − 2 = 3.
        assertEquals(3.0F, beam.getPositions().get(3).y(), 1.0E-4F);
        class_4604 elsewhere = new class_4604(new class_238(100.0, 100.0, 100.0, 101.0, 101.0, 101.0));
        // The frustum covers only a box far from both entities. The laser must still pass while
        // the lumpi must not.
        assertTrue(class_310.method_1551().getEntityRenderDispatcher().shouldRender(laser, elsewhere, 0.0, 0.0, 0.0));
        assertFalse(class_310.method_1551().getEntityRenderDispatcher().shouldRender(lumpi, elsewhere, 0.0, 0.0, 0.0));

        // A death ray draws nothing itself; its charge-up and beams wait for the pass after the weather.
        DeathRayEntity deathRay = new DeathRayEntity(world, new class_243(0.0, 0.0, 0.0), lumpi, null);
        // Rendering the ray entity itself records no layer at all.
        assertTrue(render(deathRay).isEmpty());
        class_4597.class_4598 frameBuffers = class_310.method_1551().method_22940().method_23000();
        // Cleared so that only what the weather pass draws is counted.
        frameBuffers.clearRecorded();
        ModClientEventHooks.AFTER_WEATHER_RENDER.fireEvent(null);
        List<String> passDraws = new ArrayList<>(frameBuffers.getRecorded().stream().map(buffer -> buffer.getLayer().toString() + " " + buffer.getVertexCount()).toList());
        // One charge-up quad, then a death ray and depth writer pair, repeated three times, in
        // exactly this order.
        assertEquals(List.of("charge_up 4", "death_ray 8", "depth_writer 8", "death_ray 8", "depth_writer 8", "death_ray 8", "depth_writer 8"), passDraws);
        ModClientEventHooks.AFTER_WEATHER_RENDER.fireEvent(null);
        // The buffers are not cleared again, so the second firing must add nothing to what was
        // recorded.
        assertEquals(passDraws.size(), frameBuffers.getRecorded().size());
    }

    @Test
    void theFourParticleProvidersMakeTheirParticles(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(ClientPartsTest.class, "particles", gameDir);
    }

    public static void particles(Path gameDir) throws Exception {
        start(gameDir);
        Map<class_2400, Class<?>> expected = Map.of(BuddyParticleTypes.LUMPI_SPIT.get(), LumpiSpitParticle.class, BuddyParticleTypes.BIRTHDAY.get(), BirthdayParticle.class,
                BuddyParticleTypes.LIGHTFLOWER.get(), LightflowerParticle.class, BuddyParticleTypes.HEARTFLOWER.get(), net.minecraft.class_684.class);
        expected.forEach((type, particleClass) -> {
            // Each factory comes from the client's particle manager, so this checks what the
            // client start registered.
            class_707<class_2400> factory = class_310.method_1551().particleManager.getFactory(type);
            class_703 particle = factory.method_3090(type, world, 1.0, 2.0, 3.0, 0.0, 0.0, 0.0);
            assertEquals(particleClass, particle.getClass());
            // A buffer built with null, used only to count the vertices the particle emits.
            class_287 quads = new class_287(null);
            particle.method_3074(quads, new class_4184(), 0.0F);
            // The birthday confetti draws both faces; the others one square.
            assertEquals(particle instanceof BirthdayParticle ? 8 : 4, quads.getVertexCount());
            // After one tick the particle must still be alive.
            particle.method_3070();
            assertTrue(particle.isAlive());
        });
    }

    @Test
    void theOwnPlayerJoiningIsToldOnceToUpdate(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(ClientPartsTest.class, "updateNotice", gameDir);
    }

    public static void updateNotice(Path gameDir) throws Exception {
        start(gameDir);
        // The list is taken before the events and read after them, so the assertion relies on it
        // reflecting later messages.
        List<class_2561> messages = class_310.method_1551().method_44714().getMessages();
        world.method_8649(BuddyEntities.LUMPI.get().method_5883(world, class_3730.field_16462));
        ClientEntityEvents.ENTITY_LOAD.invoker().onLoad(player, world);
        // Exactly one message: the lumpi added above must not produce one, and the player's load
        // produces a single one. The key shows as itself.
        assertEquals(List.of("Buddy Mod: buddy_mod.please_update_mod"), messages.stream().map(class_2561::getString).toList());
    }

    @Test
    void abilityDescriptionsWrapAt220Pixels(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(ClientPartsTest.class, "tooltips", gameDir);
    }

    public static void tooltips(Path gameDir) throws Exception {
        start(gameDir);
        String key = "item.buddy_mod.description.death_ray_ability_item";
        // The language instance is replaced with just this key, so the description text is known
        // and long enough to need wrapping.
        class_2477.setInstance(new class_2477(Map.of(key, "Calls a beam of light down from the sky that burns everything standing below it for a while")));
        List<class_2561> lines = new ArrayList<>();
        BuddyItems.DEATH_RAY_ABILITY_ITEM.get().method_7851(new class_1799(BuddyItems.DEATH_RAY_ABILITY_ITEM.get()), class_1792.class_9635.field_51353, lines, class_1836.field_41070);
        // The text must be split into more than one line, each at most 220 wide by the client's
        // font.
        assertTrue(lines.size() > 1);
        for (class_2561 line : lines) {
            assertTrue(ClientAccess.getFontWidth(line.getString()) <= 220, line.getString());
        }
    }
}
