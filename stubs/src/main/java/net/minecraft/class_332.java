// Stand-in for Minecraft's DrawContext (not the real class): records what is drawn (texts, textures, items, scissors) in a list instead of drawing pixels.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Function;

public class class_332 {
    private final List<Drawn> drawn = new ArrayList<>();
    private final Deque<int[]> scissors = new ArrayDeque<>();
    private final class_4587 matrices = new class_4587();
    private int flushes;

    /**
     * One thing that reached the context. kind is "text", "texture", "item", "scissor" or
     * "scissor_end"; subject is the text, the texture id, the item stack or null; layer is the
     * render layer of a texture; color is the text colour, or for textures and items the shader
     * colour (ARGB) set when they were drawn.
     */
    public record Drawn(String kind, Object subject, class_1921 layer, int x, int y, int width, int height, int color) {
    }

    public List<Drawn> drawn() {
        return this.drawn;
    }

    /** How often the queued draws were flushed. */
    public int flushes() {
        return this.flushes;
    }

    public class_4587 method_51448() {
        return this.matrices;
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        int[] box = {x1, y1, x2, y2};
        int[] outer = this.scissors.peek();
        if (outer != null) {
            box = new int[]{Math.max(x1, outer[0]), Math.max(y1, outer[1]), Math.min(x2, outer[2]), Math.min(y2, outer[3])};
        }
        this.scissors.push(box);
        this.drawn.add(new Drawn("scissor", null, null, box[0], box[1], box[2] - box[0], box[3] - box[1], 0));
    }

    public void method_44380() {
        if (this.scissors.isEmpty()) {
            throw new IllegalStateException("Scissor stack underflow");
        }
        this.scissors.pop();
        this.drawn.add(new Drawn("scissor_end", null, null, 0, 0, 0, 0, 0));
    }

    /** Whether the point lies in the scissor box in force (always, when none is). */
    public boolean scissorContains(int x, int y) {
        int[] box = this.scissors.peek();
        return box == null || (x >= box[0] && x < box[2] && y >= box[1] && y < box[3]);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        this.drawn.add(new Drawn("item", stack, null, x, y, 16, 16, shaderColor()));
    }

    /** Returns the x just past the drawn text. */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        int width = textRenderer.method_30880(text.method_30937());
        this.drawn.add(new Drawn("text", text, null, x, y, width, textRenderer.field_2000, color));
        return x + width + (shadow ? 1 : 0);
    }

    /**
     * This stub only counts the call, while the game draws what was queued in its vertex buffers
     * at this point.
     */
    public void method_51452() {
        this.flushes++;
    }

    public void method_52706(Function<class_2960, class_1921> layers, class_2960 texture, int x, int y, int width, int height) {
        this.drawn.add(new Drawn("texture", texture, layers.apply(texture), x, y, width, height, shaderColor()));
    }

    private static int shaderColor() {
        float[] c = RenderSystem.getShaderColor();
        return channel(c[3]) << 24 | channel(c[0]) << 16 | channel(c[1]) << 8 | channel(c[2]);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }
}
