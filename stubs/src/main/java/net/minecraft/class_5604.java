// Stand-in for Minecraft's ModelCuboidData (not the real class): one box of a part definition.
package net.minecraft;

public class class_5604 {
    final float offsetX;
    final float offsetY;
    final float offsetZ;
    final float sizeX;
    final float sizeY;
    final float sizeZ;
    final class_5605 dilation;
    final int u;
    final int v;
    final float textureScaleU;
    final float textureScaleV;

    class_5604(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ, class_5605 dilation, int u, int v, float textureScaleU, float textureScaleV) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
        this.dilation = dilation;
        this.u = u;
        this.v = v;
        this.textureScaleU = textureScaleU;
        this.textureScaleV = textureScaleV;
    }

    /** The box, grown by its dilation, with its texture origin. */
    class_630.class_628 createCuboid(int textureWidth, int textureHeight) {
        // The game's cuboid data also keeps mirroring and the faces to draw. This one leaves both
        // out.
        return new class_630.class_628(this.u, this.v,
            this.offsetX - this.dilation.radiusX, this.offsetY - this.dilation.radiusY, this.offsetZ - this.dilation.radiusZ,
            this.offsetX + this.sizeX + this.dilation.radiusX, this.offsetY + this.sizeY + this.dilation.radiusY, this.offsetZ + this.sizeZ + this.dilation.radiusZ,
            textureWidth * this.textureScaleU, textureHeight * this.textureScaleV);
    }
}
