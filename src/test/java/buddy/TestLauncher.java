/*
 * Runs each test body inside a fresh StandInClassLoader so the game's mixins apply, and boots one
 * game side against a freshly served buddy list. A test calls inLoader with a method name, and
 * that method calls start before touching the game.
 */
package buddy;

import buddy.pack.TestBuddiesServer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.launch.StandInClassLoader;
import net.fabricmc.loader.impl.launch.StandInLauncher;

/**
 * Runs a test's public static method inside the launcher's class loader, where the mixins apply, and
 * rethrows what it throws.
 */
public final class TestLauncher {
    private TestLauncher() {
    }

    public static void inLoader(Class<?> testClass, String method, Object... args) throws Throwable {
        // A new loader on every call gives the loaded test class its own static fields, so one
        // test's world never leaks into another. Only the name is matched, so the first public
        // method with that name runs, and the arguments must fit it.
        for (Method inside : new StandInClassLoader().loadClass(testClass.getName()).getMethods()) {
            if (inside.getName().equals(method)) {
                try {
                    inside.invoke(null, args);
                    return;
                } catch (InvocationTargetException e) {
                    // Unwrapping the cause lets a failed assertion in the test body surface as
                    // itself.
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(method);
    }

    /** Inside the loader: serves a buddy list of the given entries, then boots and starts that side of the game. */
    public static StandInLauncher start(EnvType side, Path gameDir, String... entries) throws Exception {
        // The reset comes first so files served for an earlier test are not served again. The list
        // must be in place before launch, since the started game reads it.
        TestBuddiesServer.reset();
        TestBuddiesServer.serveList(2, 1, entries);
        StandInLauncher launcher = StandInLauncher.launch(side, gameDir, "main");
        launcher.start();
        return launcher;
    }
}
