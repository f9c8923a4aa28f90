// Stand-in for Minecraft's RenderSystem (not the real class): holds the render state that is set, drawing nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static final float[] shaderColor = {1.0f, 1.0f, 1.0f, 1.0f};
    private static boolean blend;
    private static boolean depthTest;

    private RenderSystem() {
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    /**
     * Does nothing in this stub; Minecraft's sets the default blend function.
     */
    public static void defaultBlendFunc() {
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    /** A copy of the colour set last: red, green, blue, alpha. */
    public static float[] getShaderColor() {
        return shaderColor.clone();
    }

}
