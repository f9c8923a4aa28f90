// Stand-in for Minecraft's TexturedModelData (not the real class): a model definition with its texture size.
package net.minecraft;

public class class_5607 {
    private final class_5609 data;
    private final int width;
    private final int height;

    private class_5607(class_5609 data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public static class_5607 method_32110(class_5609 data, int width, int height) {
        return new class_5607(data, width, height);
    }

    public class_5607 method_62137(class_9953 transformer) {
        return new class_5607(transformer.apply(this.data), this.width, this.height);
    }

    /** Builds a fresh part tree from the definition. */
    public class_630 createModel() {
        return this.data.method_32111().createPart(this.width, this.height);
    }
}
