// Stand-in for Minecraft's TextRenderer (not the real class): every character is CHAR_WIDTH pixels wide, lines wrap by those widths.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public static final int CHAR_WIDTH = 6;

    /** Height of one line. */
    public final int field_2000 = 9;

    /**
     * Every character counts here, formatting codes included, while the game gives section-sign
     * formatting codes no width.
     */
    public int method_1727(String text) {
        return text.length() * CHAR_WIDTH;
    }

    public int method_30880(class_5481 text) {
        return method_1727(text.getString());
    }

    /**
     * Splits the text into lines no wider than maxWidth: at line breaks, then between words; a word
     * wider than a line is split between characters.
     */
    public List<class_5481> method_1728(class_2561 text, int maxWidth) {
        int perLine = Math.max(1, maxWidth / CHAR_WIDTH);
        List<class_5481> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ", -1)) {
                if (line.length() > 0 && line.length() + 1 + word.length() > perLine) {
                    lines.add(asText(line.toString()));
                    line.setLength(0);
                }
                if (line.length() > 0) {
                    line.append(' ');
                }
                line.append(word);
                while (line.length() > perLine) {
                    lines.add(asText(line.substring(0, perLine)));
                    line.delete(0, perLine);
                }
            }
            lines.add(asText(line.toString()));
        }
        return lines;
    }

    private static class_5481 asText(String line) {
        return () -> line;
    }
}
