// Stand-in for Minecraft's GlUniform (not the real class): holds the floats set last.
package net.minecraft;

public class class_284 {
    private float[] values = new float[0];

    public void method_1251(float value) {
        this.values = new float[] {value};
    }

    public void method_1249(float x, float y, float z) {
        this.values = new float[] {x, y, z};
    }

}
