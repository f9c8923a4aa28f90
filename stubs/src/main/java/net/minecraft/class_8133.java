// Stand-in for Minecraft's LayoutWidget (not the real interface): a widget that places the widgets it holds.
package net.minecraft;

import java.util.function.Consumer;

public interface class_8133 extends class_8021 {

    /** Hands each widget held directly to the consumer. */
    void forEachElement(Consumer<class_8021> consumer);

    @Override
    default void method_48206(Consumer<class_339> consumer) {
        forEachElement(element -> element.method_48206(consumer));
    }

    /** Places the widgets held and updates the layout's own size. */
    void method_48222();
}
