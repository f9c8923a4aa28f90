// Stand-in for Minecraft's Text (not the real interface): built as a literal or a translation key, with a style.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {

    static class_5250 method_43470(String text) {
        return new class_5250(text, false);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, true);
    }

    static class_5250 method_43473() {
        return new class_5250("", false);
    }

    class_2583 method_10866();

    default class_5481 method_30937() {
        return this::getString;
    }
}
