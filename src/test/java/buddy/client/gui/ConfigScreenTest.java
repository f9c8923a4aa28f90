/*
 * Checks that the config screen reached through the modmenu entrypoint saves a toggled option when
 * it is closed. The JUnit method sets a system property and passes the work to
 * TestLauncher.inLoader, which calls toggleNameTagsAndClose by name with the temporary game
 * directory. That method launches a client with StandInLauncher and builds the screen from the
 * first modmenu entrypoint's factory, using a blank parent. It then clicks two widgets, found by
 * their message objects, and reads the saved JSON back from the game directory.
 */
package buddy.client.gui;

import buddy.TestLauncher;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_5244;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class ConfigScreenTest {

    @Test
    void modMenuScreenTogglesAnOptionAndSavesOnDone(@TempDir Path gameDir) throws Throwable {
        // Set before inLoader runs, so the property already exists when the launched code reads
        // it.
        System.setProperty("buddy_mod.buddies_url", "http://127.0.0.1:9/data/buddies.json");
        // The method is named by a string, so renaming toggleNameTagsAndClose means changing this
        // string too; it must stay public static and take the Path.
        TestLauncher.inLoader(ConfigScreenTest.class, "toggleNameTagsAndClose", gameDir);
    }

    /** Runs inside the launcher's class loader: opens the modmenu screen, clicks the first toggle, then done. */
    public static void toggleNameTagsAndClose(Path gameDir) throws Exception {
        StandInLauncher.launch(EnvType.CLIENT, gameDir, "main");
        // The anonymous subclass gives a concrete parent screen, and the assertSame below requires
        // exactly this instance to be current again after the second click.
        class_437 parent = new class_437(class_2561.method_43470("mods")) {
        };
        class_310 client = class_310.method_1551();
        // Only the first modmenu entrypoint is used, so if several are registered their order
        // decides which factory builds the screen.
        client.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent));
        class_437 screen = assertInstanceOf(ConfigScreen.class, client.field_1755);
        // The widget is matched by identity with class_5244.field_24336, so it must hold that very
        // object as its message; equal text alone would not match.
        click(screen, class_5244.field_24336);
        // The assertions below depend on this second click both saving the file and making the
        // parent current again.
        click(screen, class_5244.field_24334);

        assertSame(parent, client.field_1755);
        // The file is looked up under the buddy_mod folder of the game directory; if it is
        // missing, readString throws and the test fails.
        JsonObject saved = JsonParser.parseString(Files.readString(gameDir.resolve("buddy_mod/buddy_mod-client-config.json"))).getAsJsonObject();
        assertFalse(saved.get("renderNametags").getAsBoolean());
        assertTrue(saved.get("redownloadSkins").getAsBoolean());
    }

    /** Presses and releases the left button in the middle of the first widget showing the message. */
    private static void click(class_437 screen, class_2561 message) {
        // Matches the first widget in children order whose message is the same object, and
        // orElseThrow fails the test when none is found.
        class_339 widget = screen.children().stream().filter(child -> child instanceof class_339 w && w.method_25369() == message)
                .map(class_339.class::cast).findFirst().orElseThrow();
        // Each coordinate is a position value plus half of a size value, divided by 2.0 so an odd
        // size keeps the half: 100 and 21 give 110.5.
        double x = widget.method_46426() + widget.method_25368() / 2.0;
        double y = widget.method_46427() + widget.method_25364() / 2.0;
        // The press must report true, which shows some child took it; the release uses the same
        // point and button 0 to finish the click.
        assertTrue(screen.method_25402(x, y, 0));
        screen.method_25406(x, y, 0);
    }
}
