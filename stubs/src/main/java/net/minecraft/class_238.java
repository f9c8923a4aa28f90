// Stand-in for Minecraft's Box (not the real class): an axis-aligned box between two corners.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_1323 = Math.min(x1, x2);
        this.field_1322 = Math.min(y1, y2);
        this.field_1321 = Math.min(z1, z2);
        this.field_1320 = Math.max(x1, x2);
        this.field_1325 = Math.max(y1, y2);
        this.field_1324 = Math.max(z1, z2);
    }

    public class_238(class_243 from, class_243 to) {
        this(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350);
    }

    public class_238 method_1014(double value) {
        return new class_238(this.field_1323 - value, this.field_1322 - value, this.field_1321 - value, this.field_1320 + value, this.field_1325 + value, this.field_1324 + value);
    }

    /** Grows the box on the side the vector points to. */
    public class_238 method_18804(class_243 scale) {
        double x = scale.field_1352;
        double y = scale.field_1351;
        double z = scale.field_1350;
        return new class_238(this.field_1323 + Math.min(x, 0), this.field_1322 + Math.min(y, 0), this.field_1321 + Math.min(z, 0),
                this.field_1320 + Math.max(x, 0), this.field_1325 + Math.max(y, 0), this.field_1324 + Math.max(z, 0));
    }

    public class_243 method_1005() {
        return new class_243((this.field_1323 + this.field_1320) / 2.0, (this.field_1322 + this.field_1325) / 2.0, (this.field_1321 + this.field_1324) / 2.0);
    }

    public boolean method_994(class_238 other) {
        return this.field_1323 < other.field_1320 && this.field_1320 > other.field_1323
                && this.field_1322 < other.field_1325 && this.field_1325 > other.field_1322
                && this.field_1321 < other.field_1324 && this.field_1324 > other.field_1321;
    }

    /** The point where the segment from min to max enters this box, if it does; a segment starting inside enters nowhere. */
    public Optional<class_243> method_992(class_243 min, class_243 max) {
        double[] from = {min.field_1352, min.field_1351, min.field_1350};
        double[] delta = {max.field_1352 - min.field_1352, max.field_1351 - min.field_1351, max.field_1350 - min.field_1350};
        double[] low = {this.field_1323, this.field_1322, this.field_1321};
        double[] high = {this.field_1320, this.field_1325, this.field_1324};
        double enter = Double.NEGATIVE_INFINITY;
        double exit = Double.POSITIVE_INFINITY;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0.0) {
                if (from[axis] < low[axis] || from[axis] > high[axis]) {
                    return Optional.empty();
                }
                continue;
            }
            double t1 = (low[axis] - from[axis]) / delta[axis];
            double t2 = (high[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        if (enter > exit || enter < 0.0 || enter > 1.0) {
            return Optional.empty();
        }
        return Optional.of(new class_243(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter));
    }
}
