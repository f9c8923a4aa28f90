/*
 * Builds three render type constants by calling a static factory of class_1921 through reflection,
 * because that factory cannot be called directly. register() resolves the factory with
 * findCreateMethod and then invokes it three times. DEATH_RAY and CHARGE_UP share one state chain
 * and differ only in the shader program taken from BuddyShaders. DEPTH_WRITER uses another vertex
 * format and a shorter state chain. The fields stay null until register() has run, so it must be
 * called before any of them is read.
 */
package buddy.init.client;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4668;

public class BuddyRenderTypes extends class_1921 {

    // Looked up reflectively because the static factory on class_1921 is not accessible
    private static Method CREATE_METHOD;

    // Shaders
    public static class_1921 DEATH_RAY;
    public static class_1921 CHARGE_UP;

    // Other
    public static class_1921 DEPTH_WRITER;

    public static void register() {
        // findCreateMethod throws IllegalStateException when nothing matches, and the catch below
        // does not handle it, so register() fails outright in that case.
        CREATE_METHOD = findCreateMethod();
        try {
            // The receiver is null because the method is static, and the arguments follow the
            // exact parameter order matched in findCreateMethod: name, format, mode, the int 256,
            // two booleans and the state builder.
            DEATH_RAY = (class_1921) CREATE_METHOD.invoke(null, "death_ray", class_290.field_1585, class_293.class_5596.field_27382, 256, false, true, class_1921.class_4688.method_23598().method_23615(
                    class_4668.field_21367).method_23616(class_4668.field_21350).method_23603(class_4668.field_21345).method_23610(
                    class_4668.field_25282).method_34578(new class_4668.class_5942(BuddyShaders.DEATH_RAY)).method_23617(false));

            CHARGE_UP = (class_1921) CREATE_METHOD.invoke(null, "charge_up", class_290.field_1585, class_293.class_5596.field_27382, 256, false, true, class_1921.class_4688.method_23598().method_23615(
                    class_4668.field_21367).method_23616(class_4668.field_21350).method_23603(class_4668.field_21345).method_23610(
                    class_4668.field_25282).method_34578(new class_4668.class_5942(BuddyShaders.CHARGE_UP)).method_23617(false));

            DEPTH_WRITER = (class_1921) CREATE_METHOD.invoke(null, "depth_writer", class_290.field_1592, class_293.class_5596.field_27382, 256, false, true, class_1921.class_4688.method_23598().method_23616(
                    class_4668.field_21351).method_23603(class_4668.field_21345).method_23610(class_4668.field_25282).method_34578(class_4668.class_5942.field_29438).method_23617(false));
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the methods declared on class_1921 for a static one whose parameter types equal
     * expectedParameters element by element, in order, and makes the first match accessible before
     * returning it; getDeclaredMethods has no fixed order, so if several matched, which one is
     * chosen is not fixed.
     */
    private static Method findCreateMethod() {

        Class<?>[] expectedParameters = { String.class, class_293.class, class_293.class_5596.class, int.class, boolean.class, boolean.class, class_1921.class_4688.class };
        for (Method method : class_1921.class.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && Arrays.equals(method.getParameterTypes(), expectedParameters)) {
                method.setAccessible(true);
                return method;
            }
        }
        throw new IllegalStateException("RenderType.create method not found");
    }

    private BuddyRenderTypes(String name, class_293 format, class_293.class_5596 mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
    }
}
