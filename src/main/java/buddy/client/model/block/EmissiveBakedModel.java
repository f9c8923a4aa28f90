package buddy.client.model.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_806;
import net.minecraft.class_809;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Forces emissive textures to render with maximum brightness.
 * Wraps original model and adjusts lightmap data on emission quads.
 */
public class EmissiveBakedModel implements class_1087 {
    private final class_1087 originalModel;

    public EmissiveBakedModel(class_1087 originalModel) {
        this.originalModel = originalModel;
    }

    @Override
    @NotNull
    public List<class_777> method_4707(@Nullable class_2680 state, @Nullable class_2350 side, @NotNull class_5819 rand) {
        List<class_777> quads = new ArrayList<>();

        for (class_777 quad : originalModel.method_4707(state, side, rand)) {
            // Check if this quad uses an emission texture
            if (quad.method_35788().method_45851().method_45816().method_12832().endsWith("_emission")) {
                // Create modified quad with maximum lightmap value
                quads.add(fullbright(quad));
            } else {
                // Other quads are passed through as the same instance, in their original order.
                quads.add(quad);
            }
        }
        return quads;
    }

    /**
     * Modify vertex data to use maximum lightmap value (15, 15).
     * Quad vertex format: 4 vertices with 8 ints each:
     * [position x3, color, texU, texV, lightmap, normal]
     * Lightmap is packed as: (blockLight << 4) | (skyLight << 20)
     * Max value is: (15 << 4) | (15 << 20) = 15728880
     */
    private class_777 fullbright(class_777 quad) {
        // Copy the vertex array so the wrapped model's quad keeps its own lighting; only the
        // returned quad is changed.
        int[] data = quad.method_3357().clone();
        int vertexStride = 8; // Each vertex is 8 ints
        int lightOffset = 6;  // Light is at offset 6 in each vertex

        // Touches ints 6, 14, 22 and 30 (i * 8 + 6), so the array needs at least 31 ints or this
        // throws.
        for (int i = 0; i < 4; i++) {
            int offset = i * vertexStride + lightOffset;
            // Set both block and sky light to max (15)
            data[offset] = 0x00F000F0; // Block 240 (15 << 4) in the low half, sky 240 (15 << 4) in the high half
        }

        // Every field except the vertex data is taken from the source quad, so only brightness
        // differs.
        return new class_777(data, quad.method_3359(), quad.method_3358(), quad.method_35788(), quad.method_24874());
    }

    /**
     * The remaining methods delegate unchanged, so this wrapper alters only quad lighting.
     */
    @Override
    public boolean method_4708() {
        return originalModel.method_4708();
    }

    @Override
    public boolean method_4712() {
        return originalModel.method_4712();
    }

    @Override
    public boolean method_24304() {
        return originalModel.method_24304();
    }

    @Override
    public boolean method_4713() {
        return originalModel.method_4713();
    }

    @Override
    public class_1058 method_4711() {
        return originalModel.method_4711();
    }

    @Override
    public class_806 method_4710() {
        return originalModel.method_4710();
    }

    @Override
    public class_809 method_4709() {
        return originalModel.method_4709();
    }
}
