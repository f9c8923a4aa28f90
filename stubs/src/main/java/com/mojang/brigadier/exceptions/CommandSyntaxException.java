// Stand-in for Brigadier's CommandSyntaxException (not the real class): a command that could not be parsed or run, with its message.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final Message message;

    /**
     * Brigadier's constructor also takes an exception type; this one does not.
     */
    public CommandSyntaxException(Message message) {
        super(message.getString(), null, false, false);
        this.message = message;
    }

}
