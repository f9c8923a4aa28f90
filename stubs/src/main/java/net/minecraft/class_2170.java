// Stand-in for Minecraft's CommandManager (not the real class).
package net.minecraft;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class class_2170 {

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    /** Which kind of server the commands are registered for. */
    public enum class_5364 {
        /** All. */
        field_25419,
        /** A dedicated server. */
        field_25420,
        /** A client's integrated server. */
        field_25421
    }
}
