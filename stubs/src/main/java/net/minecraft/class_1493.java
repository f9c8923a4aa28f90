// Stand-in for Minecraft's WolfEntity (not the real class): anger, variant and the prey predicate of a tamed wolf.
package net.minecraft;

import java.util.Set;
import java.util.UUID;

public abstract class class_1493 extends class_1321 implements class_5354 {
    private static final Set<class_2960> PREY = Set.of(class_2960.method_60656("sheep"), class_2960.method_60656("rabbit"), class_2960.method_60656("fox"));
    /** Sheep, rabbits and foxes, which untamed wolves hunt. */
    public static final class_4051.class_10254 field_18004 = (entity, world) -> PREY.contains(class_1299.method_5890(entity.method_5864()));

    private int angerTime;
    private UUID angryAt;
    private class_6880<?> variant;
    private class_1767 collarColor = class_1767.field_7964;

    protected class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }

    public abstract class_1493 method_6717(class_3218 world, class_1296 entity);

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return method_6717(world, entity);
    }

    /** Wolf food is an item tag; the stand-in loads no tags, so no item is wolf food. */
    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    @Override
    public int method_29507() {
        return this.angerTime;
    }

    public void method_29514(int angerTime) {
        // Nothing counts anger down here. Minecraft lowers it each tick until it reaches zero.
        this.angerTime = angerTime;
    }

    @Override
    public UUID method_29508() {
        return this.angryAt;
    }

    public class_6880<?> method_58062() {
        return this.variant;
    }

    public void method_58063(class_6880<?> variant) {
        this.variant = variant;
    }

    /** The tail's angle in radians: raised while angry. */
    public float method_6714() {
        // Any wolf that is not angry gets the untamed angle. Minecraft lowers a tamed wolf's tail
        // as it loses health and uses a little under half pi when angry.
        return method_29511() ? (float) Math.PI / 2.0F : (float) Math.PI / 5.0F;
    }

    /** How far the head is tilted to beg; stand-in wolves never beg. */
    public float method_6719(float tickDelta) {
        return 0.0F;
    }

    /** How far a shake has gone; stand-in wolves never get wet, so never shake. */
    public float method_61477(float tickDelta) {
        return 0.0F;
    }

    /** Fur brightness while wet; stand-in wolves stay dry. */
    public float method_6707(float tickDelta) {
        return 1.0F;
    }

    /** The variant's texture; the stand-in variants carry none. */
    public class_2960 method_58061() {
        return null;
    }

    public class_1767 method_6713() {
        return this.collarColor;
    }
}
