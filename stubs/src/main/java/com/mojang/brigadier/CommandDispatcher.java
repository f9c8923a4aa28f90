// Stand-in for Brigadier's CommandDispatcher (not the real class): literal commands by name, run from a line of input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralCommandNode<S>> commands = new LinkedHashMap<>();

    /** Adds the command; one registered again under a taken literal is merged into the first. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        LiteralCommandNode<S> existing = this.commands.putIfAbsent(node.getLiteral(), node);
        if (existing != null) {
            existing.merge(node);
            return existing;
        }
        return node;
    }

    /**
     * Runs the command the input names, for the source. A command the source may not use counts as
     * unknown, as does one without anything to run; words after the command are refused.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        String trimmed = input.strip();
        int space = trimmed.indexOf(' ');
        String name = space < 0 ? trimmed : trimmed.substring(0, space);
        LiteralCommandNode<S> node = this.commands.get(name);
        if (node == null || !node.canUse(source)) {
            throw new CommandSyntaxException(() -> "Unknown or incomplete command: " + input);
        }
        // Brigadier parses following words against argument children. This stub keeps no children,
        // so any space after the name is refused.
        if (space >= 0) {
            throw new CommandSyntaxException(() -> "Incorrect argument for command: " + input);
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException(() -> "Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, input));
    }
}
