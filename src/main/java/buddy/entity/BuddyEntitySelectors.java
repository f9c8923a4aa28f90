/*
 * Tells whether toCheck counts as related to relatedTo: the same reference (including both null),
 * the value of relatedTo's method_35057(), or another class_6025 whose method_35057() matches a
 * non-null one.
 */
package buddy.entity;

import net.minecraft.class_1297;
import net.minecraft.class_6025;

import org.jetbrains.annotations.Nullable;

public class BuddyEntitySelectors {
    public static boolean isRelated(@Nullable class_1297 relatedTo, @Nullable class_1297 toCheck) {
        if (relatedTo == toCheck) return true;
        if (relatedTo instanceof class_6025 relatedOwnable) {
            if (relatedOwnable.method_35057() == toCheck) return true;
            if (relatedOwnable.method_35057() != null && toCheck instanceof class_6025 toCheckOwnable) {
                if (relatedOwnable.method_35057() == toCheckOwnable.method_35057()) return true;
            }
        }
        return false;
    }
}
