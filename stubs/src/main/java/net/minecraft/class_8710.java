// Stand-in for Minecraft's CustomPayload (not the real interface): a packet of a mod, known by its id.
package net.minecraft;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    /** The id of a payload type. */
    record class_9154<T extends class_8710>(class_2960 comp_2242) {
    }
}
