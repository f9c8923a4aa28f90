// Stand-in for Minecraft's NativeImage (not the real class): ARGB pixels in memory, read from and written to PNG with ImageIO.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;

import javax.imageio.ImageIO;

public class class_1011 implements AutoCloseable {
    private final int width;
    private final int height;
    private int[] pixels;

    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public static class_1011 method_4309(InputStream stream) throws IOException {
        // This stub decodes any format ImageIO can read, so a JPEG or GIF loads here. Minecraft's
        // NativeImage reads only PNG.
        BufferedImage image = ImageIO.read(stream);
        if (image == null) {
            throw new IOException("Could not load image: not a PNG");
        }
        class_1011 ret = new class_1011(image.getWidth(), image.getHeight(), false);
        image.getRGB(0, 0, ret.width, ret.height, ret.pixels(), 0, ret.width);
        return ret;
    }

    public void method_4314(Path path) throws IOException {
        BufferedImage image = new BufferedImage(this.width, this.height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, this.width, this.height, pixels(), 0, this.width);
        if (!ImageIO.write(image, "png", path.toFile())) {
            throw new IOException("No PNG writer");
        }
    }

    public int method_4307() {
        return this.width;
    }

    public int method_4323() {
        return this.height;
    }

    public int getColorArgb(int x, int y) {
        // This stub has no bounds check: an x past the width reads the next row, for example x =
        // width, y = 0 reads (0, 1). Minecraft throws IllegalArgumentException for any point
        // outside the image.
        return pixels()[x + y * this.width];
    }

    public void setColorArgb(int x, int y, int color) {
        pixels()[x + y * this.width] = color;
    }

    /** Copies the other image into the top left corner, as far as both reach. */
    public void method_4317(class_1011 other) {
        for (int y = 0; y < Math.min(this.height, other.height); y++) {
            for (int x = 0; x < Math.min(this.width, other.width); x++) {
                setColorArgb(x, y, other.getColorArgb(x, y));
            }
        }
    }

    public void method_4326(int x, int y, int width, int height, int color) {
        for (int dy = 0; dy < height; dy++) {
            for (int dx = 0; dx < width; dx++) {
                setColorArgb(x + dx, y + dy, color);
            }
        }
    }

    /** Copies the rectangle at (x, y) to (x + translateX, y + translateY), mirrored on the axes asked for. */
    public void method_4304(int x, int y, int translateX, int translateY, int width, int height, boolean flipX, boolean flipY) {
        for (int dy = 0; dy < height; dy++) {
            for (int dx = 0; dx < width; dx++) {
                int toX = x + translateX + (flipX ? width - 1 - dx : dx);
                int toY = y + translateY + (flipY ? height - 1 - dy : dy);
                setColorArgb(toX, toY, getColorArgb(x + dx, y + dy));
            }
        }
    }

    private int[] pixels() {
        if (this.pixels == null) {
            throw new IllegalStateException("Image is not allocated.");
        }
        return this.pixels;
    }

    @Override
    public void close() {
        this.pixels = null;
    }
}
