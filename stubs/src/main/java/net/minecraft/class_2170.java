// Stand-in for Minecraft's CommandManager (not the real class).
package net.minecraft;

public class class_2170 {

    /** Which kind of server the commands are registered for. */
    public enum class_5364 {
        field_25419,
        field_25420,
        field_25421
    }
}
