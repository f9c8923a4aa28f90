// Stand-in for Minecraft's RenderPhase (not the real class): named settings a render layer is made of.
package net.minecraft;

public abstract class class_4668 {
    public static final class_4671 field_21345 = new class_4671("disable_culling");
    public static final class_4686 field_21350 = new class_4686("color_mask", true, false);
    public static final class_4686 field_21351 = new class_4686("depth_mask", false, true);
    public static final class_4685 field_21367 = new class_4685("lightning_transparency");
    public static final class_4678 field_25282 = new class_4678("weather_target");
    public static final class_5942 field_29438 = new class_5942(new class_10156(class_2960.method_60656("core/position"), class_290.field_1592, class_10149.field_53930));

    protected final String name;

    /**
     * Phases in this stub carry only a name; Minecraft's phases also hold the actions that set and
     * reset render state around a draw.
     */
    protected class_4668(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /** Stand-in for RenderPhase.Cull. */
    public static class class_4671 extends class_4668 {
        class_4671(String name) {
            super(name);
        }
    }

    /** Stand-in for RenderPhase.WriteMaskState: whether colour and depth are written. */
    public static class class_4686 extends class_4668 {
        public final boolean color;
        public final boolean depth;

        class_4686(String name, boolean color, boolean depth) {
            super(name);
            this.color = color;
            this.depth = depth;
        }
    }

    /** Stand-in for RenderPhase.Transparency. */
    public static class class_4685 extends class_4668 {
        class_4685(String name) {
            super(name);
        }
    }

    /** Stand-in for RenderPhase.Target. */
    public static class class_4678 extends class_4668 {
        class_4678(String name) {
            super(name);
        }
    }

    /** Stand-in for RenderPhase.ShaderProgram: the shader program a layer draws with. */
    public static class class_5942 extends class_4668 {
        public final class_10156 key;

        public class_5942(class_10156 key) {
            super("shader[" + key.configId() + "]");
            this.key = key;
        }
    }
}
