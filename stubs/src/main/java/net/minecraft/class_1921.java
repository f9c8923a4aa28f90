// Stand-in for Minecraft's RenderLayer (not the real class): a named layer and the texture it draws with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1921 {
    private static final Map<class_2960, class_1921> GUI_TEXTURED = new HashMap<>();
    private static final Map<class_2960, class_1921> ENTITY_CUTOUT = new HashMap<>();
    private static final Map<class_2960, class_1921> ENTITY_CUTOUT_NO_CULL = new HashMap<>();
    private static final Map<class_2960, class_1921> ITEM_ENTITY_TRANSLUCENT_CULL = new HashMap<>();
    private static final Map<class_2960, class_1921> OUTLINE = new HashMap<>();
    private static final class_1921 CUTOUT_MIPPED = new class_1921("cutout_mipped", null);
    private static final class_1921 LEASH = new class_1921("leash", null);

    private final String name;
    private final class_2960 texture;
    private final class_293 format;
    private final class_293.class_5596 drawMode;
    private final class_4688 phases;

    protected class_1921(String name, class_2960 texture) {
        this(name, texture, null, null, null);
    }

    private class_1921(String name, class_2960 texture, class_293 format, class_293.class_5596 drawMode, class_4688 phases) {
        this.name = name;
        this.texture = texture;
        this.format = format;
        this.drawMode = drawMode;
        this.phases = phases;
    }

    protected class_1921(String name, class_293 format, class_293.class_5596 drawMode, int bufferSize, boolean hasCrumbling, boolean translucent, Runnable startAction, Runnable endAction) {
        // The buffer size, the crumbling and translucency flags and both actions are dropped; the
        // game's layer keeps them and runs the actions around drawing.
        this(name, null, format, drawMode, null);
    }

    /** A layer made of the given phases (the game's own factory; callers outside reach it by reflection). */
    private static class_1921 of(String name, class_293 format, class_293.class_5596 drawMode, int bufferSize, boolean hasCrumbling, boolean translucent, class_4688 phases) {
        // Only the name, format, draw mode and phases are kept; the buffer size and both flags are
        // dropped.
        return new class_1921(name, null, format, drawMode, phases);
    }

    public static class_1921 method_23576(class_2960 texture) {
        return ENTITY_CUTOUT.computeIfAbsent(texture, t -> new class_1921("entity_cutout", t));
    }

    public static class_1921 getEntityCutoutNoCull(class_2960 texture) {
        return ENTITY_CUTOUT_NO_CULL.computeIfAbsent(texture, t -> new class_1921("entity_cutout_no_cull", t));
    }

    public static class_1921 getItemEntityTranslucentCull(class_2960 texture) {
        return ITEM_ENTITY_TRANSLUCENT_CULL.computeIfAbsent(texture, t -> new class_1921("item_entity_translucent_cull", t));
    }

    public static class_1921 getOutline(class_2960 texture) {
        return OUTLINE.computeIfAbsent(texture, t -> new class_1921("outline", t));
    }

    public static class_1921 method_23579() {
        return CUTOUT_MIPPED;
    }

    public static class_1921 method_23587() {
        return LEASH;
    }

    /** One layer per texture: asking twice gives the same layer. */
    public static class_1921 method_62277(class_2960 texture) {
        return GUI_TEXTURED.computeIfAbsent(texture, t -> new class_1921("gui_textured", t));
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name + (this.texture == null ? "" : "[" + this.texture + "]");
    }

    /** Stand-in for RenderLayer.MultiPhaseParameters: the phases a layer is drawn with. */
    public static final class class_4688 {
        public final class_4668.class_4685 transparency;
        public final class_4668.class_4686 writeMask;
        public final class_4668.class_4671 cull;
        public final class_4668.class_4678 target;
        public final class_4668.class_5942 program;
        public final boolean outline;

        private class_4688(class_4689 builder, boolean outline) {
            this.transparency = builder.transparency;
            this.writeMask = builder.writeMask;
            this.cull = builder.cull;
            this.target = builder.target;
            this.program = builder.program;
            this.outline = outline;
        }

        public static class_4689 method_23598() {
            return new class_4689();
        }

        /** Stand-in for MultiPhaseParameters.Builder. */
        public static final class class_4689 {
            private class_4668.class_4685 transparency;
            private class_4668.class_4686 writeMask;
            private class_4668.class_4671 cull;
            private class_4668.class_4678 target;
            private class_4668.class_5942 program;

            public class_4689 method_23615(class_4668.class_4685 transparency) {
                this.transparency = transparency;
                return this;
            }

            public class_4689 method_23616(class_4668.class_4686 writeMask) {
                this.writeMask = writeMask;
                return this;
            }

            public class_4689 method_23603(class_4668.class_4671 cull) {
                this.cull = cull;
                return this;
            }

            public class_4689 method_23610(class_4668.class_4678 target) {
                this.target = target;
                return this;
            }

            public class_4689 method_34578(class_4668.class_5942 program) {
                this.program = program;
                return this;
            }

            /**
             * Phases left unset stay null here, while the game's builder starts each at a default
             * phase; also only these five kinds of phase can be set.
             */
            public class_4688 method_23617(boolean outline) {
                return new class_4688(this, outline);
            }
        }
    }
}
