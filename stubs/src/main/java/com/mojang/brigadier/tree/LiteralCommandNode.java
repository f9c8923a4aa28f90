// Stand-in for Brigadier's LiteralCommandNode (not the real class): a literal word, who may use it and what it runs.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.function.Predicate;

public class LiteralCommandNode<S> {
    private final String literal;
    private final Predicate<S> requirement;
    private Command<S> command;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
        this.literal = literal;
        this.command = command;
        this.requirement = requirement;
    }

    public String getLiteral() {
        return this.literal;
    }

    public Command<S> getCommand() {
        return this.command;
    }

    /** Takes the command of a node registered again under the same literal, where that one has a command. */
    public void merge(LiteralCommandNode<S> other) {
        if (other.command != null) {
            this.command = other.command;
        }
    }

    public boolean canUse(S source) {
        return this.requirement.test(source);
    }
}
