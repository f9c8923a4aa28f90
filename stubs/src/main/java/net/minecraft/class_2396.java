// Stand-in for Minecraft's ParticleType (not the real class): a kind of particle, and whether it shows past the particle limit.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
    private final boolean alwaysShow;

    protected class_2396(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }
}
