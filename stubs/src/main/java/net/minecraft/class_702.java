// Stand-in for Minecraft's ParticleManager (not the real class).
package net.minecraft;

public class class_702 {

    /** A factory of particle factories, handed the sprites of its particle type. */
    public interface class_4091<T extends class_2394> {
    }
}
