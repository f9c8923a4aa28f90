// Stand-in for Minecraft's ScreenTexts (not the real class): the shared texts of screen buttons, as translation keys.
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_24334 = class_2561.method_43471("gui.done");
    public static final class_2561 field_24336 = class_2561.method_43471("gui.yes");
    public static final class_2561 field_24337 = class_2561.method_43471("gui.no");
    public static final class_2561 field_24339 = class_2561.method_43471("gui.back");
    public static final class_2561 field_39003 = class_2561.method_43473();
    public static final class_2561 field_41873 = class_2561.method_43471("gui.continue");
}
