// Stand-in for Minecraft's Camera (not the real class): where the view is and how it is turned.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private class_243 pos = class_243.field_1353;
    private final Quaternionf rotation = new Quaternionf();

    public class_243 method_19326() {
        return this.pos;
    }

    public Quaternionf getRotation() {
        return this.rotation;
    }

    public void setPos(class_243 pos) {
        this.pos = pos;
    }
}
