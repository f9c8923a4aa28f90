// Stand-in for Fabric Loader's class loader (not the real one): defines the game, stand-in and mod classes itself, each through the Mixin transformer.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Child-first for the classes it defines itself; the JDK, the libraries (JUnit, gson, slf4j, asm,
 * Mixin) and this launcher's Mixin plumbing come from the parent.
 */
public class StandInClassLoader extends ClassLoader {
    private static final List<String> OWN = List.of("net.minecraft.", "com.mojang.", "net.fabricmc.", "com.terraformersmc.", "buddy.");
    private static final String LAUNCH_PACKAGE = "net.fabricmc.loader.impl.launch.";

    static {
        registerAsParallelCapable();
    }

    public StandInClassLoader() {
        super(StandInClassLoader.class.getClassLoader());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!definesItself(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = StandInMixinService.transform(name, readClass(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    private static boolean definesItself(String name) {
        if (name.startsWith(LAUNCH_PACKAGE)) {
            return name.equals(LAUNCH_PACKAGE + "StandInLauncher") || name.startsWith(LAUNCH_PACKAGE + "StandInLauncher$");
        }
        return OWN.stream().anyMatch(name::startsWith);
    }

    private byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
