// Stand-in for Minecraft's MutableText (not the real class): holds its content and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_10852(class_2561 text) {
        this.siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    /** The literal text, or the translation key (no language is loaded here, so a key reads as itself). */
    public String content() {
        return this.content;
    }

    public boolean isTranslatable() {
        return this.translatable;
    }

    public List<class_2561> siblings() {
        return this.siblings;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(this.content);
        for (class_2561 sibling : this.siblings) {
            sb.append(sibling.getString());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
