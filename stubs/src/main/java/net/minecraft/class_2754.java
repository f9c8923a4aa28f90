// Stand-in for Minecraft's EnumProperty (not the real class): a property whose values are enum constants.
package net.minecraft;

import java.util.List;

public class class_2754<T extends Enum<T>> extends class_2769<T> {

    class_2754(String name, List<T> values) {
        super(name, values);
    }
}
