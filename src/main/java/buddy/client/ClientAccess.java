/*
 * Static client-side helpers that all go through one class_310 instance, cached when the class
 * loads. They find a BuddyTemplate by entity id, measure text width with that instance's font, and
 * open a screen chosen by name and data through BuddyScreens.
 */
package buddy.client;

import buddy.entity.BuddyTemplate;
import buddy.init.client.BuddyScreens;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_327;

public class ClientAccess {
    private static final class_310 MINECRAFT = class_310.method_1551();

    /**
     * Returns null both when field_1687 is null and when the id resolves to something that isn't a
     * BuddyTemplate, so callers must check for null.
     */
    public static BuddyTemplate getBuddy(int id) {
        if (MINECRAFT.field_1687 != null) {
            final class_1297 entity = MINECRAFT.field_1687.method_8469(id);
            if (entity instanceof BuddyTemplate buddy) {return buddy;}
        }
        return null;
    }

    public static int getFontWidth(String text) {
        class_327 font = MINECRAFT.field_1772;
        return font.method_1727(text);
    }

    public static void setScreen(String screenName, int data) {
        MINECRAFT.method_1507(BuddyScreens.getScreen(screenName, data));
    }
}
