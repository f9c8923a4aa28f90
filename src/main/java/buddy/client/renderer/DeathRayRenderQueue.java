/*
 * Collects charge-up squares and death-ray beams queued during entity rendering, and draws them
 * all in one pass hooked after weather rendering. register wires render to AFTER_WEATHER_RENDER,
 * and addChargeUp and addDeathRay append to two static lists. render draws every charge-up and
 * then every death ray: it sets that item's uniforms on its shader, builds its quads from the
 * record's vectors in the space of its stored pose, and flushes the batch. Death rays also get a
 * second, depth-only pass. Both lists are emptied at the end of each pass.
 */
package buddy.client.renderer;

import buddy.init.client.BuddyRenderTypes;
import buddy.init.client.BuddyShaders;
import buddy.platform_api.event.ModClientEventHooks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5944;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Holds the charge-ups and death rays queued while entities render, and draws them in the pass
 * after the weather. Each item is drawn with the pose entry it was queued with; the queue is empty
 * afterwards.
 */
public class DeathRayRenderQueue {
    /**
     * Filled by the add methods and drained by render, so everything queued before a pass is drawn
     * together in that pass.
     */
    private static final List<ChargeUpContent> CHARGE_UPS = new ArrayList<>();
    private static final List<DeathRayContent> DEATH_RAYS = new ArrayList<>();

    /**
     * Must run once at client start. Without it render is never called and nothing queued is
     * drawn.
     */
    public static void register() {
        ModClientEventHooks.AFTER_WEATHER_RENDER.addListener(ignored -> render());
    }

    public static void addChargeUp(ChargeUpContent content) {
        CHARGE_UPS.add(content);
    }

    public static void addDeathRay(DeathRayContent content) {
        DEATH_RAYS.add(content);
    }

    private static void render() {
        // The client's immediate buffer source. method_22994 on it ends and draws the batch for
        // one render type at once, which is what lets each item keep its own uniform values.
        class_4597.class_4598 buffers = class_310.method_1551().method_22940().method_23000();

        // Each item sets its values on the shader program and is drawn at once, so the next item's
        // values do not overwrite them.
        for (ChargeUpContent chargeUp : CHARGE_UPS) {
            // getCompiled may return null. The quad is then still drawn, only without this item's
            // uniforms set.
            class_5944 shader = BuddyShaders.getCompiled(BuddyShaders.CHARGE_UP);
            if (shader != null) {
                shader.method_34582("Size").method_1251(chargeUp.size());
                shader.method_34582("Speed").method_1251(chargeUp.speed());
                setColor(shader, "InnerColor", chargeUp.innerColor());
                setColor(shader, "OuterColor", chargeUp.outerColor());
            }
            Vector3f[] corners = chargeUpCorners(chargeUp);
            addQuad(buffers.getBuffer(BuddyRenderTypes.CHARGE_UP), chargeUp.pose().method_23761(), corners, true);
            buffers.method_22994(BuddyRenderTypes.CHARGE_UP);
        }

        for (DeathRayContent deathRay : DEATH_RAYS) {
            class_5944 shader = BuddyShaders.getCompiled(BuddyShaders.DEATH_RAY);
            if (shader != null) {
                shader.method_34582("Length").method_1251(deathRay.length());
                shader.method_34582("Speed").method_1251(deathRay.speed());
                shader.method_34582("Scale").method_1251(deathRay.scale());
                setColor(shader, "Color", deathRay.color());
            }
            // The quads are built once and reused for the colored pass and the depth-only pass, so
            // both cover exactly the same area.
            Matrix4f matrix = deathRay.pose().method_23761();
            List<Vector3f[]> quads = deathRayQuads(deathRay);
            for (Vector3f[] quad : quads) {
                addQuad(buffers.getBuffer(BuddyRenderTypes.DEATH_RAY), matrix, quad, true);
            }
            buffers.method_22994(BuddyRenderTypes.DEATH_RAY);

            // The same quads again, writing only depth, so that what is drawn later stays behind the
            // beam.
            for (Vector3f[] quad : quads) {
                addQuad(buffers.getBuffer(BuddyRenderTypes.DEPTH_WRITER), matrix, quad, false);
            }
            buffers.method_22994(BuddyRenderTypes.DEPTH_WRITER);
        }

        // Cleared after drawing, so each item is drawn in one pass only. An entity has to queue
        // again on every frame it renders.
        CHARGE_UPS.clear();
        DEATH_RAYS.clear();
    }

    private static void setColor(class_5944 shader, String name, Vector3f color) {
        shader.method_34582(name).method_1249(color.x(), color.y(), color.z());
    }

    /**
     * A square around the position, in the plane the normal stands on, with sides twice the size.
     */
    private static Vector3f[] chargeUpCorners(ChargeUpContent chargeUp) {
        // perpendiculars returns fresh vectors, so scaling them in place with mul leaves the
        // normal untouched. Example: normal (0,1,0) with size 0.5 gives sides (0,0,-1) and
        // (-1,0,0), each scaled to length 0.5. The corners then sit at p ± 0.5 on x and z, a
        // square of side 1.
        Vector3f[] sides = perpendiculars(chargeUp.normal());
        Vector3f a = sides[0].mul(chargeUp.size());
        Vector3f b = sides[1].mul(chargeUp.size());
        Vector3f p = chargeUp.position();
        return new Vector3f[] {
            new Vector3f(p).sub(a).sub(b),
            new Vector3f(p).add(a).sub(b),
            new Vector3f(p).add(a).add(b),
            new Vector3f(p).sub(a).add(b)
        };
    }

    /**
     * Two crossed quads from start to end, each as wide as the ray.
     */
    private static List<Vector3f[]> deathRayQuads(DeathRayContent deathRay) {
        // The axis must be non-zero. If start equals end, perpendiculars has no direction to
        // normalize.
        Vector3f axis = new Vector3f(deathRay.end()).sub(deathRay.start());
        List<Vector3f[]> quads = new ArrayList<>();
        for (Vector3f side : perpendiculars(axis)) {
            // Each side is scaled to half the width, so a width of 1 puts the corners 0.5 either
            // side of the line, 1 across. The two sides are at right angles, so seen down the beam
            // the quads form an X.
            side.mul(deathRay.width() / 2.0F);
            quads.add(new Vector3f[] {
                new Vector3f(deathRay.start()).sub(side),
                new Vector3f(deathRay.start()).add(side),
                new Vector3f(deathRay.end()).add(side),
                new Vector3f(deathRay.end()).sub(side)
            });
        }
        return quads;
    }

    /**
     * Two unit vectors at right angles to the direction and to each other.
     */
    private static Vector3f[] perpendiculars(Vector3f direction) {
        // The helper only has to be an axis not close to dir. Y is used unless dir is nearly
        // vertical (|y| at least 0.99), where its cross product with Y would shrink toward zero,
        // and then X is used.
        Vector3f dir = new Vector3f(direction).normalize();
        Vector3f helper = Math.abs(dir.y()) < 0.99F ? new Vector3f(0.0F, 1.0F, 0.0F) : new Vector3f(1.0F, 0.0F, 0.0F);
        Vector3f first = new Vector3f(dir).cross(helper).normalize();
        // dir and first are unit vectors at right angles, so their cross product is already of
        // unit length; normalize only removes rounding.
        Vector3f second = new Vector3f(dir).cross(first).normalize();
        return new Vector3f[] {first, second};
    }

    /**
     * The texture coordinates run from 0 to 1 across the quad (first to second corner) and along it
     * (second to third corner). The depth writer's format has none.
     */
    private static void addQuad(class_4588 consumer, Matrix4f matrix, Vector3f[] corners, boolean textured) {
        // Corner i gets uvs[i], so the corners must walk around the quad in order, as
        // chargeUpCorners and deathRayQuads build them.
        float[][] uvs = {{0.0F, 0.0F}, {1.0F, 0.0F}, {1.0F, 1.0F}, {0.0F, 1.0F}};
        for (int i = 0; i < 4; i++) {
            // Each vertex gets only its transformed position and, when textured, its UV. No color,
            // light or normal is written here.
            class_4588 vertex = consumer.method_22918(matrix, corners[i].x(), corners[i].y(), corners[i].z());
            if (textured) {
                vertex.method_22913(uvs[i][0], uvs[i][1]);
            }
        }
    }

    /**
     * A glowing square at position facing along normal, blending from the inner to the outer color.
     */
    public record ChargeUpContent(Vector3f position, Vector3f normal, float size, float speed, Vector3f innerColor, Vector3f outerColor, class_4587.class_4665 pose) {
    }

    /**
     * A beam from start to end. length is the beam's length in blocks; speed and scale shape its
     * animation in the shader.
     */
    public record DeathRayContent(Vector3f start, Vector3f end, float width, float length, float speed, float scale, Vector3f color, class_4587.class_4665 pose) {
    }
}
