// Stand-in for Minecraft's EntityRenderDispatcher (not the real class): holds the renderer of each entity type and the camera's turn.
package net.minecraft;

import java.util.Map;

import org.joml.Quaternionf;

public class class_898 {
    private final Quaternionf rotation = new Quaternionf();
    /**
     * The camera and rotation are never updated in this stub, so distances are measured from a new
     * camera and labels keep a fixed turn. In the game, the dispatcher takes the current camera
     * each frame.
     */
    private class_4184 camera = new class_4184();
    private Map<class_1299<?>, class_897<?, ?>> renderers = Map.of();

    /** Makes a renderer for every registered entity type. */
    public void reload(class_5599 modelLoader, class_918 itemRenderer, class_327 textRenderer) {
        this.renderers = class_5619.reloadEntityRenderers(new class_5617.class_5618(this, itemRenderer, modelLoader, textRenderer));
    }

    public Quaternionf method_24197() {
        return this.rotation;
    }

    public class_897<?, ?> getRenderer(class_1299<?> type) {
        return this.renderers.get(type);
    }

    public double getSquaredDistanceToCamera(class_1297 entity) {
        class_243 pos = this.camera.method_19326();
        return entity.method_5649(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    @SuppressWarnings("unchecked")
    public <E extends class_1297> boolean shouldRender(E entity, class_4604 frustum, double cameraX, double cameraY, double cameraZ) {
        class_897<E, ?> renderer = (class_897<E, ?>) getRenderer(entity.method_5864());
        return renderer.method_3933(entity, frustum, cameraX, cameraY, cameraZ);
    }

    /** Fills a render state from the entity and renders it at the offset. */
    @SuppressWarnings("unchecked")
    public <E extends class_1297, S extends class_10017> void render(E entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897<E, S> renderer = (class_897<E, S>) getRenderer(entity.method_5864());
        S state = renderer.getAndUpdateRenderState(entity, tickDelta);
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        // Only the renderer's own output is drawn here. Unlike the game, no position offset,
        // shadow or flames are added.
        renderer.method_3936(state, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
