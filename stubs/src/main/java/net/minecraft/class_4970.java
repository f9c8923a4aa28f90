// Stand-in for Minecraft's AbstractBlock (not the real class): a block's settings and the shapes and answers built from them.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_4970.class_2251 settings;

    public class_4970(class_4970.class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    /** A codec that makes blocks of the type from their settings. */
    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> blockFromSettings) {
        return new SettingsCodec<>(blockFromSettings);
    }

    /** Mobs can path through a block they do not collide with. */
    protected boolean method_9516(class_2680 state, class_10 type) {
        // Decided by collision alone in this stub. Minecraft checks the navigation type instead:
        // land and air pass where the state is not a full cube, and water passes where the fluid
        // is water.
        return !this.settings.collidable;
    }

    /** A full cube, unless the block says otherwise. */
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    /** The outline shape, or nothing for a block without collision. */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return this.settings.collidable ? this.method_9530(state, world, pos, context) : class_259.method_1073();
    }

    /** Does nothing, unless the block reacts to entities inside it. */
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    /** Holds the factory the block type is made with. */
    private static final class SettingsCodec<B extends class_2248> extends MapCodec<B> {
        private final Function<class_4970.class_2251, B> blockFromSettings;

        private SettingsCodec(Function<class_4970.class_2251, B> blockFromSettings) {
            this.blockFromSettings = blockFromSettings;
        }
    }

    /** A block state, as the block and the values of its properties. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {

        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
            super(block, values);
        }

        public class_2248 method_26204() {
            return this.owner;
        }

        public boolean method_26215() {
            return this.owner == class_2246.field_10124;
        }

        public void method_26178(class_1937 world, class_2338 pos, class_1297 entity) {
            this.owner.method_9548((class_2680) this, world, pos, entity);
        }
    }

    /** What a block is made with. */
    public static class class_2251 {
        private class_5321<class_2248> registryKey;
        private class_3620 mapColor;
        private class_2498 soundGroup;
        private ToIntFunction<class_2680> luminance = state -> 0;
        private float hardness;
        private float resistance;
        private boolean collidable = true;

        private class_2251() {
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /** The block's settings, all but its registry key. */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.mapColor = block.settings.mapColor;
            copy.soundGroup = block.settings.soundGroup;
            copy.luminance = block.settings.luminance;
            copy.hardness = block.settings.hardness;
            copy.resistance = block.settings.resistance;
            copy.collidable = block.settings.collidable;
            return copy;
        }

        public class_2251 method_63500(class_5321<class_2248> registryKey) {
            this.registryKey = registryKey;
            return this;
        }

        public class_2251 method_31710(class_3620 mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        /** Breaks at once: hardness and resistance 0. */
        public class_2251 method_9618() {
            return this.method_9632(0.0f);
        }

        /** Hardness and resistance alike. */
        public class_2251 method_9632(float strength) {
            this.hardness = strength;
            // Taken as given in this stub, unlike Minecraft, which stores at least 0 as
            // resistance. For example, strength -1 gives resistance -1 here and 0 there.
            this.resistance = strength;
            return this;
        }

        public class_2251 method_36558(float resistance) {
            // Also not clamped here; Minecraft stores Math.max(0, resistance).
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        class_5321<class_2248> registryKey() {
            return this.registryKey;
        }
    }
}
