// Stand-in for Minecraft's FireworksComponent (not the real record): a rocket's flight duration and its explosions.
package net.minecraft;

import java.util.List;

public record class_9284(int comp_2391, List<class_9283> comp_2392) {
}
