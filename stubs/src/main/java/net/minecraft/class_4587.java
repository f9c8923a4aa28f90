// Stand-in for Minecraft's MatrixStack (not the real class): a stack of position and normal matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.addLast(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_22903() {
        class_4665 top = this.stack.getLast();
        this.stack.addLast(new class_4665(new Matrix4f(top.positionMatrix), new Matrix3f(top.normalMatrix)));
    }

    public void method_22909() {
        if (this.stack.size() == 1) {
            throw new IllegalStateException("Pop without push");
        }
        this.stack.removeLast();
    }

    public boolean isEmpty() {
        return this.stack.size() == 1;
    }

    public class_4665 method_23760() {
        return this.stack.getLast();
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        this.stack.getLast().positionMatrix.translate(x, y, z);
    }

    public void method_61958(class_243 offset) {
        method_22904(offset.field_1352, offset.field_1351, offset.field_1350);
    }

    public void method_22905(float x, float y, float z) {
        class_4665 top = this.stack.getLast();
        top.positionMatrix.scale(x, y, z);
        // Uniform scales also change the normal matrix here. For example, scale(2,2,2) multiplies
        // normals by 0.5. In Minecraft a uniform scale leaves the normal matrix alone apart from
        // flipping signs for negative factors.
        if (x != 0.0F && y != 0.0F && z != 0.0F) {
            top.normalMatrix.scale(1.0F / x, 1.0F / y, 1.0F / z);
        }
    }

    public void method_22907(Quaternionf rotation) {
        class_4665 top = this.stack.getLast();
        top.positionMatrix.rotate(rotation);
        top.normalMatrix.rotate(rotation);
    }

    /** Stand-in for MatrixStack.Entry. */
    public static final class class_4665 {
        final Matrix4f positionMatrix;
        final Matrix3f normalMatrix;

        class_4665(Matrix4f positionMatrix, Matrix3f normalMatrix) {
            this.positionMatrix = positionMatrix;
            this.normalMatrix = normalMatrix;
        }

        public Matrix4f method_23761() {
            return this.positionMatrix;
        }

    }
}
