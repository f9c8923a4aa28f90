// Stand-in for Minecraft's DataComponentTypes (not the real class): the component types the mod names; a rocket's fireworks are saved with its stack.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.ArrayList;
import java.util.List;

public class class_9334 {
    public static final class_9331<class_9284> field_49616 = new class_9331<>("fireworks", class_9334::fireworksToNbt, class_9334::fireworksFromNbt);
    public static final class_9331<class_4174> field_50075 = new class_9331<>("food");

    /** The types a saved stack writes. */
    static final List<class_9331<?>> SAVED = List.of(field_49616);

    private static class_2520 fireworksToNbt(class_9284 fireworks) {
        class_2487 nbt = new class_2487();
        nbt.method_10569("flight_duration", fireworks.comp_2391());
        // Explosions go in a compound keyed 0, 1, 2 with the shape as its enum constant name,
        // while the game's codec writes a list with lowercase shape names.
        class_2487 explosions = new class_2487();
        for (int i = 0; i < fireworks.comp_2392().size(); i++) {
            class_9283 explosion = fireworks.comp_2392().get(i);
            class_2487 saved = new class_2487();
            saved.method_10582("shape", explosion.shape().name());
            saved.method_10566("colors", new class_2495(explosion.colors().toIntArray()));
            saved.method_10566("fade_colors", new class_2495(explosion.fadeColors().toIntArray()));
            saved.method_10556("has_trail", explosion.hasTrail());
            saved.method_10556("has_twinkle", explosion.hasTwinkle());
            explosions.method_10566(Integer.toString(i), saved);
        }
        nbt.method_10566("explosions", explosions);
        return nbt;
    }

    private static class_9284 fireworksFromNbt(class_2520 element) {
        class_2487 nbt = (class_2487) element;
        class_2487 explosions = nbt.method_10562("explosions");
        List<class_9283> read = new ArrayList<>();
        // Reads until the first missing index, so a gap drops the rest.
        for (int i = 0; explosions.method_10545(Integer.toString(i)); i++) {
            class_2487 saved = explosions.method_10562(Integer.toString(i));
            read.add(new class_9283(class_9283.class_1782.valueOf(saved.method_10558("shape")),
                    IntList.of(((class_2495) saved.method_10580("colors")).value()),
                    IntList.of(((class_2495) saved.method_10580("fade_colors")).value()),
                    saved.method_10577("has_trail"), saved.method_10577("has_twinkle")));
        }
        return new class_9284(nbt.method_10550("flight_duration"), List.copyOf(read));
    }
}
