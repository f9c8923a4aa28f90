// Stand-in for Brigadier's CommandContext (not the real class): the source and input of one command run.
package com.mojang.brigadier.context;

public class CommandContext<S> {
    private final S source;
    private final String input;

    public CommandContext(S source, String input) {
        this.source = source;
        this.input = input;
    }

    public S getSource() {
        return this.source;
    }

}
