// Stand-in for Minecraft's BlockSoundGroup (not the real class): the volume and pitch of a block's sounds.
package net.minecraft;

public class class_2498 {
    /** Wool. */
    public static final class_2498 field_11543 = new class_2498(1.0f, 1.0f);

    private final float volume;
    private final float pitch;

    public class_2498(float volume, float pitch) {
        this.volume = volume;
        this.pitch = pitch;
    }
}
