// Stand-in for Minecraft's SoundCategory (not the real enum): the sound categories the mod names.
package net.minecraft;

/**
 * The game's enum has more categories than these four.
 */
public enum class_3419 {
    field_15250("master"),
    field_15245("blocks"),
    field_15254("neutral"),
    field_15256("ambient");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
