// Stand-in for Minecraft's MessageHandler (not the real class): keeps the game messages shown to the player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_7594 {
    private final List<class_2561> messages = new ArrayList<>();

    /** Shows the message in chat (or above the hotbar when overlay). */
    public void method_44736(class_2561 message, boolean overlay) {
        this.messages.add(message);
    }

    /** Every message shown so far, in order. */
    public List<class_2561> getMessages() {
        return this.messages;
    }
}
