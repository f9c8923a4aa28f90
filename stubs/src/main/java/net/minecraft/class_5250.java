// Stand-in for Minecraft's MutableText (not the real class): holds its content, style and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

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

    public class_5250 method_27692(class_124 formatting) {
        this.style = this.style.withColor(formatting);
        return this;
    }

    /** Takes the given style, keeping this text's own values where the given one leaves them unset. */
    public class_5250 method_27696(class_2583 style) {
        this.style = style.withParent(this.style);
        return this;
    }

    @Override
    public class_2583 method_10866() {
        return this.style;
    }

    /** The literal text, or the translation key (getString reads a key through the language set in class_2477). */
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
        StringBuilder sb = new StringBuilder(this.translatable ? class_2477.getInstance().get(this.content) : this.content);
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
