// Stand-in for Minecraft's Language (not the real class): the translations in use; a key without one reads as itself.
package net.minecraft;

import java.util.Map;

public class class_2477 {
    /**
     * Starts with no translations, where Minecraft loads its English file.
     */
    private static class_2477 instance = new class_2477(Map.of());

    private final Map<String, String> translations;

    public class_2477(Map<String, String> translations) {
        this.translations = Map.copyOf(translations);
    }

    public static class_2477 getInstance() {
        return instance;
    }

    public static void setInstance(class_2477 language) {
        instance = language;
    }

    public String get(String key) {
        return this.translations.getOrDefault(key, key);
    }
}
