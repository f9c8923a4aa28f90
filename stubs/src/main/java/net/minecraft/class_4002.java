// Stand-in for Minecraft's SpriteProvider (not the real interface): the sprites of one particle type.
package net.minecraft;

public interface class_4002 {
    /** The sprite for that point of a particle's life. */
    class_1058 getSprite(int age, int maxAge);

    class_1058 getSprite(class_5819 random);
}
