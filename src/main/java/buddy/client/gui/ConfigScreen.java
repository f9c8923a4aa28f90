/*
 * Shows a settings screen with two on/off toggles backed by BuddyConfig, each with a reset button,
 * a button that deletes the generated pack directories, and a bottom row in which only the middle
 * button does anything. Widgets are built into one header/body/footer layout, registered as
 * children, and positioned by method_48640. The toggle buttons are kept in fields so that their
 * handlers can relabel them after changing a value. Closing returns to the parent screen and then
 * saves the config for BuddyMod.DIST.
 */
package buddy.client.gui;

import buddy.BuddyMod;
import buddy.config.BuddyConfig;
import buddy.pack.BuddyPackGenerators;
import buddy.platform_api.util.ModConfig;

import com.mojang.logging.LogUtils;

import java.io.IOException;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_7842;
import net.minecraft.class_7845;
import net.minecraft.class_7847;
import net.minecraft.class_7919;
import net.minecraft.class_8130;
import net.minecraft.class_8132;
import net.minecraft.class_8667;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;

public class ConfigScreen extends class_437 {
    /**
     * Assigned inside method_25426 while its row is built; the toggle and reset handlers read it
     * at click time to relabel it.
     */
    private class_4185 render_buddy_name_tags = null;
    private class_4185 redownload_skins = null;
    /**
     * Created once with the screen (arguments 20 and 40), not in method_25426.
     */
    private class_8132 layout = new class_8132(this, 20,40);
    private final class_437 parent;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43471("buddy_mod.config.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426() {
        class_8667 linear = this.layout.method_48992(new class_8667(0, 0, class_8667.class_8668.field_45404));
        linear.method_52737(new class_7842(this.field_22785, this.field_22793), class_7847.method_46481().method_46467());
        class_7845 grid = new class_7845();
        grid.method_46458().method_46477(4).method_46475(4).method_46467();
        // Three columns, so widgets fill rows three at a time: toggle, label, reset for each
        // setting, then a filler, the clear-cache button, and the filler again.
        class_7845.class_7939 rows = grid.method_47610(3);
        // The label starts from the current value (field_24336 for true, field_24337 for false).
        // The lambda reads render_buddy_name_tags only when clicked, after this assignment has
        // finished.
        rows.method_47612(this.render_buddy_name_tags = new class_4185.class_7840(BuddyConfig.RENDER_BUDDY_NAMETAGS.get() ? class_5244.field_24336 : class_5244.field_24337, button -> nextBooleanValue(BuddyConfig.RENDER_BUDDY_NAMETAGS, render_buddy_name_tags)).method_46432(100).method_46431());
        rows.method_47612(new CenteredStringWidget(class_2561.method_43471("buddy_mod.config.render_name_tags"), this.field_22793));
        rows.method_47612(new class_4185.class_7840(class_2561.method_43471("buddy_mod.config.reset"), button -> resetBooleanValue(BuddyConfig.RENDER_BUDDY_NAMETAGS, render_buddy_name_tags)).method_46432(100).method_46431());
        rows.method_47612(this.redownload_skins = new class_4185.class_7840(BuddyConfig.REDOWNLOAD_SKINS.get() ? class_5244.field_24336 : class_5244.field_24337, button -> nextBooleanValue(BuddyConfig.REDOWNLOAD_SKINS, redownload_skins)).method_46432(100).method_46431());
        rows.method_47612(new CenteredStringWidget(class_2561.method_43471("buddy_mod.config.redownload_skins"), this.field_22793));
        rows.method_47612(new class_4185.class_7840(class_2561.method_43471("buddy_mod.config.reset"), button -> resetBooleanValue(BuddyConfig.REDOWNLOAD_SKINS, redownload_skins)).method_46432(100).method_46431());
        // Blank button with field_22764 and field_22763 both false. The same instance fills the
        // first and third columns of the last row.
        class_4185 empty = new class_4185.class_7840(class_5244.field_39003, button -> {}).method_46432(100).method_46431();
        empty.field_22764 = false;
        empty.field_22763 = false;
        rows.method_47612(empty);
        rows.method_47612(new class_4185.class_7840(class_2561.method_43471("buddy_mod.config.clear_cache"), button -> {
            // Deletes up to four directories, the assets and data paths of both generators, each
            // only if it exists. An IOException stops the remaining deletions and is only logged,
            // so the screen stays open.
            try {
                if (BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR.getPathManager().assetsPath().toFile().exists()) {
                    FileUtils.deleteDirectory(BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR.getPathManager().assetsPath().toFile());
                }
                if (BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR.getPathManager().dataPath().toFile().exists()) {
                    FileUtils.deleteDirectory(BuddyPackGenerators.BUDDY_DATA_PACK_GENERATOR.getPathManager().dataPath().toFile());
                }
                if (BuddyPackGenerators.BUDDY_RESOURCE_PACK_GENERATOR.getPathManager().assetsPath().toFile().exists()) {
                    FileUtils.deleteDirectory(BuddyPackGenerators.BUDDY_RESOURCE_PACK_GENERATOR.getPathManager().assetsPath().toFile());
                }
                if (BuddyPackGenerators.BUDDY_RESOURCE_PACK_GENERATOR.getPathManager().dataPath().toFile().exists()) {
                    FileUtils.deleteDirectory(BuddyPackGenerators.BUDDY_RESOURCE_PACK_GENERATOR.getPathManager().dataPath().toFile());
                }
            } catch (IOException e) {
                LOGGER.error("Failed to delete assets and or data directory");
                LOGGER.error("Exception:", e);
            }
        }).method_46432(100).method_46436(class_7919.method_47407(class_2561.method_43471("buddy_mod.config.clear_cache.tooltip"))).method_46431());
        rows.method_47612(empty);

        // back and next have empty handlers and field_22763 set to false; only done acts, and it
        // closes the screen.
        class_4185 back = new class_4185.class_7840(class_5244.field_24339, button -> {}).method_46432(100).method_46431();
        class_4185 done = new class_4185.class_7840(class_5244.field_24334, button -> method_25419()).method_46432(100).method_46431();
        class_4185 next = new class_4185.class_7840(class_5244.field_41873, button -> {}).method_46432(100).method_46431();
        back.field_22763 = false;
        next.field_22763 = false;
        class_7845 navigationGrid = new class_7845();
        navigationGrid.method_46458().method_46477(20).method_46475(4).method_46467();
        class_7845.class_7939 navigationRow = navigationGrid.method_47610(3);
        navigationRow.method_47612(back);
        navigationRow.method_47612(done);
        navigationRow.method_47612(next);
        // The settings grid goes into the body and the navigation row into the footer. All
        // children are then registered, and method_48640 positions them.
        this.layout.method_48999(grid);
        this.layout.method_48996(navigationGrid);
        this.layout.method_48206(child -> this.method_37063((class_339) child));
        this.method_48640();
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        // Draws the background first so the widgets drawn by super appear over it.
        this.method_25420(graphics, mouseX, mouseY, partialTicks);
        super.method_25394(graphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void method_48640() {
        this.layout.method_48222();
    }

    /**
     * Reads, flips and stores the value, then relabels the button from the new value; for example,
     * true is stored as false and the label becomes field_24337.
     */
    public void nextBooleanValue(ModConfig.BooleanValue config, class_4185 button) {
        boolean value = config.get();
        value = !value;
        config.set(value);
        button.method_25355(value ? class_5244.field_24336 : class_5244.field_24337);
    }

    public void resetBooleanValue(ModConfig.BooleanValue config, class_4185 button) {
        // The label is read back from config.get() after the default is set, so it shows what the
        // config holds, not what was asked for.
        config.set(config.getDefault());
        button.method_25355(config.get() ? class_5244.field_24336 : class_5244.field_24337);
    }

    private static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public void method_25419() {
        // Returns to the screen given to the constructor, then calls BuddyConfig.save for
        // BuddyMod.DIST.
        this.field_22787.method_1507(parent);
        BuddyConfig.save(BuddyMod.DIST);
    }


    /**
     * Label used in the settings rows. It draws the parent's text with an offset of 6 on the
     * second axis through method_51448, undone by method_22909 afterwards so later widgets keep
     * their positions.
     */
    public static class CenteredStringWidget extends class_7842 {
        public CenteredStringWidget(class_2561 component, class_327 font) {
            super(component, font);
        }

        @Override
        public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
            graphics.method_51448().method_22903();
            graphics.method_51448().method_46416(0.0F, 6.0F, 0.0F);
            super.method_48579(graphics, mouseX, mouseY, partialTicks);
            graphics.method_51448().method_22909();
        }

        public class_8130 method_48978(int value) {
            return super.method_46438(value);
        }
    }
}
