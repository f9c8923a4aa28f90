/*
 * Integration tests of the client start. Each test runs a static job inside TestLauncher.inLoader
 * with a fresh temporary game directory. The job loads TestBuddiesServer with skin images and a
 * two-entry buddy list for Anna and Ben, then starts a client through StandInLauncher. The jobs
 * then check the files written under buddy_mod, the registrations made for rendering, the village
 * pools, the resource pack repository, and how a resource reload fetches skins again.
 */
package buddy;

import buddy.client.renderer.BuddyRenderer;
import buddy.client.renderer.BuerostuhlfahrerRenderer;
import buddy.client.renderer.LumpiRenderer;
import buddy.config.BuddyConfig;
import buddy.init.BuddyBlocks;
import buddy.init.client.BuddyRenderTypes;
import buddy.pack.TestBuddiesServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.impl.blockrenderlayer.BlockRenderLayerMapImpl;
import net.fabricmc.fabric.impl.client.rendering.EntityModelLayerImpl;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1299;
import net.minecraft.class_1921;
import net.minecraft.class_2396;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3288;
import net.minecraft.class_3781;
import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_5619;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static buddy.pack.TestBuddiesServer.entry;
import static buddy.pack.TestBuddiesServer.url;
import static org.junit.jupiter.api.Assertions.*;

/** The jobs of a client's start, each through its own launch. */
public class ClientStartTest {

    private static StandInLauncher startClient(Path gameDir, String annaSkin) throws Exception {
        TestBuddiesServer.reset();
        for (String skin : new String[] {"/a1.png", "/a2.png", "/a3.png", "/b.png"}) {
            // Each path gets an image colored from its own hashCode. Skins under different paths
            // therefore have different bytes, and a changed skin shows up as a changed file.
            TestBuddiesServer.FILES.put(skin, png(skin.hashCode()));
        }
        // Anna's skin URL is the only thing that differs between launches and reloads; Ben always
        // points to /b.png.
        serveAnna(annaSkin);
        // launch prepares the client and start runs it. Callers keep the returned launcher to
        // reload later or to read its pack repositories.
        StandInLauncher launcher = StandInLauncher.launch(EnvType.CLIENT, gameDir, "main");
        launcher.start();
        return launcher;
    }

    private static void serveAnna(String skin) {
        TestBuddiesServer.serveList(2, 1, entry("Anna", "u1", 1, url(skin), null), entry("Ben", "u2", 2, url("/b.png"), null));
    }

    private static byte[] png(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        // Only pixel (0,0) is set. OR-ing in 0xFF000000 makes it fully opaque whatever rgb holds,
        // and the rest of the image stays transparent.
        image.setRGB(0, 0, 0xFF000000 | rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    void clientStartGivesConfigResourcesRegistrationsAndThePlayerInItsLevel(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(ClientStartTest.class, "clientStart", gameDir);
    }

    public static void clientStart(Path gameDir) throws Exception {
        startClient(gameDir, "/a1.png");
        assertTrue(Files.isRegularFile(gameDir.resolve("buddy_mod/buddy_mod-client-config.json")));
        assertTrue(Files.isRegularFile(gameDir.resolve("buddy_mod/Buddy Mod Resources/assets/buddy_mod/textures/buddy/anna/anna_skin.png")));
        // Only entity types in the buddy_mod namespace are checked for a renderer factory, and
        // each failure names its type.
        for (class_1299<?> type : class_7923.field_41177) {
            if (class_7923.field_41177.method_10221(type).method_12836().equals("buddy_mod")) {
                assertNotNull(class_5619.getFactory(type), type.toString());
            }
        }
        class_5599 models = EntityModelLayerImpl.createModelLoader();
        for (class_5601 layer : List.of(BuddyRenderer.BUDDY, BuddyRenderer.CAPE, LumpiRenderer.LUMPI, BuerostuhlfahrerRenderer.BUEROSTUHLFAHRER)) {
            assertNotNull(models.method_32072(layer));
        }
        class_310 client = class_310.method_1551();
        // Every registered particle type, not only the mod's, has to have a factory.
        for (class_2396<?> type : class_7923.field_41180) {
            assertNotNull(client.particleManager.getFactory(type), type.toString());
        }
        assertSame(class_1921.method_23579(), BlockRenderLayerMapImpl.INSTANCE.getBlockLayer(BuddyBlocks.POTTED_BUDDY_LIGHTFLOWER.get()));
        assertNotNull(BuddyRenderTypes.DEPTH_WRITER);
        // The client's level holds the client player, so the start got as far as joining a world.
        assertTrue(client.field_1687.entities().contains(client.field_1724));
    }

    @Test
    void researchCentresJoinThePoolsOfASinglePlayerWorld(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(ClientStartTest.class, "singlePlayerResearchCentres", gameDir);
    }

    public static void singlePlayerResearchCentres(Path gameDir) throws Exception {
        StandInLauncher launcher = startClient(gameDir, "/a1.png");
        // A single-player client start adds exactly one buddy_mod element to each house pool,
        // without the tag-load event being fired by hand as in StartJobsTest.
        StartJobsTest.housePools(launcher).forEach(pool -> assertEquals(1, pool.getRawTemplates().stream()
                .filter(pair -> ((class_3781) pair.getFirst()).location().startsWith("buddy_mod:")).count()));
    }

    @Test
    void resourceReloadRegeneratesBothPacksAndRedownloadsChangedSkins(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(ClientStartTest.class, "resourceReload", gameDir);
    }

    public static void resourceReload(Path gameDir) throws Exception {
        StandInLauncher launcher = startClient(gameDir, "/a1.png");
        Path skin = gameDir.resolve("buddy_mod/Buddy Mod Resources/assets/buddy_mod/textures/buddy/anna/anna_skin.png");
        Path data = gameDir.resolve("buddy_mod/Buddy Mod Data/buddies.bdat");
        byte[] firstSkin = Files.readAllBytes(skin);
        byte[] firstData = Files.readAllBytes(data);
        serveAnna("/a2.png");
        // field_14188 reloads client resources. Anna's served skin has changed, so the skin file
        // and the data file must both come out different, with /a2.png and /b.png each fetched
        // once.
        launcher.reload(class_3264.field_14188);
        assertEquals(1, TestBuddiesServer.REQUESTS.get("/a2.png"));
        assertEquals(1, TestBuddiesServer.REQUESTS.get("/b.png"));
        assertFalse(Arrays.equals(firstSkin, Files.readAllBytes(skin)));
        assertFalse(Arrays.equals(firstData, Files.readAllBytes(data)));

        // With REDOWNLOAD_SKINS off, a reload fetches no skin even though Anna's URL changed, so
        // /a3.png has no request count at all.
        BuddyConfig.REDOWNLOAD_SKINS.set(false);
        serveAnna("/a3.png");
        launcher.reload(class_3264.field_14188);
        assertNull(TestBuddiesServer.REQUESTS.get("/a3.png"));
    }

    @Test
    void resourceRepositoryOffersTheGeneratedResourcePack(@TempDir Path gameDir) throws Throwable {
        TestLauncher.inLoader(ClientStartTest.class, "resourcePack", gameDir);
    }

    public static void resourcePack(Path gameDir) throws Exception {
        StandInLauncher launcher = startClient(gameDir, "/a1.png");
        // buddy_mod_resources is looked up in the client's resource pack repository. It must be a
        // client-resources pack rooted at the folder the start generated.
        class_3288 pack = launcher.resourcePacks.method_14449("buddy_mod_resources");
        assertEquals(class_3264.field_14188, pack.type());
        assertEquals(gameDir.resolve("buddy_mod/Buddy Mod Resources"), pack.root());
    }
}
