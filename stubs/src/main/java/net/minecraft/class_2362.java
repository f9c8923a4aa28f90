// Stand-in for Minecraft's FlowerPotBlock (not the real class): a pot that holds the plant in it.
package net.minecraft;

public class class_2362 extends class_2248 {
    private final class_2248 content;

    public class_2362(class_2248 content, class_4970.class_2251 settings) {
        super(settings);
        // Not entered in a content-to-pot map, as Minecraft's constructor does.
        this.content = content;
    }
}
