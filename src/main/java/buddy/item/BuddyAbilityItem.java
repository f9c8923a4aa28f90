/*
 * Defines an item that carries one BuddyAbility and a premium-only flag, both fixed at
 * construction and read through getters, and that shows its translated description as word-wrapped
 * lines. The description hook builds the translated text once and hands it to
 * addWrappedDescription, which measures each candidate line with ClientAccess.getFontWidth and
 * appends the finished lines to the list it is given.
 */
package buddy.item;

import buddy.abilities.BuddyAbility;
import buddy.client.ClientAccess;
import buddy.init.BuddyItems;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class BuddyAbilityItem extends class_1792 {
    private final BuddyAbility ability;
    private final String descriptionKey;
    private final boolean premiumOnly;
    public BuddyAbilityItem(BuddyAbility ability, String descriptionKey, boolean premiumOnly, String keyName){
        // The properties take their key from BuddyItems.ITEMS for keyName and have method_7889(1)
        // applied, so the item key is derived from keyName rather than passed in.
        super(new class_1792.class_1793().method_63686(BuddyItems.ITEMS.key(keyName)).method_7889(1));
        this.ability = ability;
        this.descriptionKey = descriptionKey;
        this.premiumOnly = premiumOnly;
    }

    public BuddyAbility getBuddyAbility() {
        return ability;
    }

    public boolean premiumOnly(){
        return premiumOnly;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 ctx, List<class_2561> descriptions, class_1836 tooltipType) {
        // Wraps at 220 pixels; class_124.field_1076 formatting is applied before wrapping, so
        // every wrapped line inherits it.
        addWrappedDescription(descriptions, class_2561.method_43471(this.descriptionKey).method_27692(class_124.field_1076), 220);
    }

    // Splits the description into lines no wider than maxWidth pixels, keeping its style.
    private static void addWrappedDescription(List<class_2561> tooltip, class_2561 description, int maxWidth) {
        String[] words = description.getString().split("\\s+");
        StringBuilder lineBuilder = new StringBuilder();
        for (String word : words) {
            String candidate = lineBuilder.isEmpty() ? word : lineBuilder + " " + word;
            // A line is only broken when it already holds text, so a single word wider than
            // maxWidth still gets a line of its own. Example: with "a b" built and word "c", "a b
            // c" is measured; if it exceeds 220, "a b" is emitted and "c" starts the next line.
            if (!lineBuilder.isEmpty() && ClientAccess.getFontWidth(candidate) > maxWidth) {
                tooltip.add(class_2561.method_43470(lineBuilder.toString()).method_27696(description.method_10866()));
                lineBuilder.setLength(0);
            }
            if (!lineBuilder.isEmpty()) {
                lineBuilder.append(' ');
            }
            lineBuilder.append(word);
        }
        // Flushes the last partial line; an empty description splits into one empty word, leaves
        // the builder empty and adds no lines.
        if (!lineBuilder.isEmpty()) {
            tooltip.add(class_2561.method_43470(lineBuilder.toString()).method_27696(description.method_10866()));
        }
    }
}
