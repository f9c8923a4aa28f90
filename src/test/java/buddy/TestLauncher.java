package buddy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.fabricmc.loader.impl.launch.StandInClassLoader;

/**
 * Runs a test's public static method inside the launcher's class loader, where the mixins apply, and
 * rethrows what it throws.
 */
public final class TestLauncher {
    private TestLauncher() {
    }

    public static void inLoader(Class<?> testClass, String method, Object... args) throws Throwable {
        for (Method inside : new StandInClassLoader().loadClass(testClass.getName()).getMethods()) {
            if (inside.getName().equals(method)) {
                try {
                    inside.invoke(null, args);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(method);
    }
}
