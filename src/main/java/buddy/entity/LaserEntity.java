/*
 * A short-lived entity carrying tracked TARGET and COLOR vectors set by its full constructor.
 * Where method_8608() is false, it is removed once lifeTime reaches 0. It refuses all damage and
 * writes nothing to its tag.
 */
package buddy.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;

import org.joml.Vector3f;

public class LaserEntity extends class_1297 {
    public static final class_2940<Vector3f> TARGET = class_2945.method_12791(LaserEntity.class, class_2943.field_42237);
    public static final class_2940<Vector3f> COLOR = class_2945.method_12791(LaserEntity.class, class_2943.field_42237);
    /**
     * Neither tracked nor saved. An instance made by the two-argument constructor starts at 0 and
     * is removed on its first tick where method_8608() is false.
     */
    private int lifeTime;

    public LaserEntity(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    public LaserEntity(class_1299<?> type, class_1937 level, class_243 target, Vector3f color, int lifeTime) {
        this(type, level);
        this.field_6011.method_12778(TARGET, target.method_46409());
        this.field_6011.method_12778(COLOR, color);
        this.lifeTime = lifeTime;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The test is == 0, so a negative starting lifeTime never matches and this code never
        // removes the laser.
        if (!this.method_37908().method_8608() && this.lifeTime == 0) {
            this.method_31472();
        }
        --this.lifeTime;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(TARGET, new Vector3f());
        builder.method_56912(COLOR, new Vector3f());
    }

    @Override
    public boolean method_64397(class_3218 serverLevel, class_1282 source, float damage) {
        return false;
    }

    @Override
    protected void method_5749(class_2487 tag) {
        
    }

    @Override
    protected void method_5652(class_2487 tag) {
        
    }
}
