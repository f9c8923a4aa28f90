// Stand-in for Minecraft's BooleanProperty (not the real class): a property that is true or false.
package net.minecraft;

import java.util.List;

public class class_2746 extends class_2769<Boolean> {

    class_2746(String name) {
        super(name, List.of(true, false));
    }
}
