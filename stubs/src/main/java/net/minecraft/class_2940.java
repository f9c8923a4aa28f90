// Stand-in for Minecraft's TrackedData (not the real class): a synced-data key, with its id and the entity class it was registered for.
package net.minecraft;

public final class class_2940<T> {
    private final int id;
    private final class_2941<T> handler;
    /**
     * The real TrackedData has no owner; only this stub records one.
     */
    private final Class<?> owner;

    class_2940(int id, class_2941<T> handler, Class<?> owner) {
        this.id = id;
        this.handler = handler;
        this.owner = owner;
    }

    public int id() {
        return this.id;
    }

    public class_2941<T> handler() {
        return this.handler;
    }

    /** The class the key was registered for. */
    public Class<?> owner() {
        return this.owner;
    }

    @Override
    public String toString() {
        return "<entity data: " + this.id + " of " + this.owner.getSimpleName() + ">";
    }
}
