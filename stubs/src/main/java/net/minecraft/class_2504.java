// Stand-in for Minecraft's StainedGlassPaneBlock (not the real class): a glass pane that holds its colour.
package net.minecraft;

public class class_2504 extends class_2248 {
    private final class_1767 color;

    public class_2504(class_1767 color, class_4970.class_2251 settings) {
        super(settings);
        this.color = color;
    }
}
