// Stand-in for Minecraft's Frustum (not the real class): the box of space in view.
package net.minecraft;

public class class_4604 {
    private final class_238 view;

    public class_4604(class_238 view) {
        this.view = view;
    }

    public boolean isVisible(class_238 box) {
        return this.view.method_994(box);
    }
}
