/*
 * Defines the RENDER_NAME_TAG hook and the event object it carries. The object keeps the render
 * state, renderer, pose, buffer source and packed light it was built with in final fields. The
 * name tag and the cancelled flag are the only parts listeners can change. The flag starts false
 * and the tag starts as the constructor's argument, and the getters return whatever the last
 * setter call stored.
 */
package buddy.platform_api.event;

import net.minecraft.class_10017;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;

public class ModClientEvents {

    public static final ModEventHook<ModRenderNameTagEvent> RENDER_NAME_TAG = new ModEventHook<>();

    public static class ModRenderNameTagEvent {

        private final class_10017 state;
        private final class_897<?, ?> renderer;
        private final class_4587 pose;
        private final class_4597 bufferSource;
        private final int light;

        private class_2561 nameTag;
        private boolean cancelled;

        public ModRenderNameTagEvent(class_10017 state, class_2561 nameTag, class_897<?, ?> renderer, class_4587 pose, class_4597 bufferSource, int light) {
            this.state = state;
            this.nameTag = nameTag;
            this.renderer = renderer;
            this.pose = pose;
            this.bufferSource = bufferSource;
            this.light = light;
        }

        /**
         * The cast is unchecked because the caller picks T. A T that does not match the stored
         * state throws ClassCastException where the result is assigned, not inside this method.
         */
        @SuppressWarnings("unchecked")
        public <T extends class_10017> T getRenderState() {
            return (T) this.state;
        }

        public class_897<?, ?> getRenderer() {
            return this.renderer;
        }

        public class_4587 getPose() {
            return this.pose;
        }

        public class_4597 getBufferSource() {
            return this.bufferSource;
        }

        public int getPackedLight() {
            return this.light;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public boolean isCancelled() {
            return this.cancelled;
        }

        public void setNameTag(class_2561 nameTag) {
            this.nameTag = nameTag;
        }

        public class_2561 getNameTag() {
            return this.nameTag;
        }

    }

}
