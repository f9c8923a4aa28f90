/*
 * Derives a pack's namespaced assets and data folders from its root, both under the mod id. The
 * relative forms match what PackWriter's relativePath parameters expect, since those resolve
 * against the pack root.
 */
package buddy.pack;

import buddy.BuddyMod;

import java.nio.file.Path;

public class PackPathManager {

    private final Path packPath;
    private final Path assetsPath;
    private final Path dataPath;

    public PackPathManager(Path packPath) {
        this.packPath = packPath;
        this.assetsPath = packPath.resolve(Path.of("assets", BuddyMod.MODID));
        this.dataPath = packPath.resolve(Path.of("data", BuddyMod.MODID));
    }

    public Path packPath() {
        return packPath;
    }

    public Path assetsPath() {
        return assetsPath;
    }

    public Path relativeAssetsPath() {
        return Path.of("assets", BuddyMod.MODID);
    }

    public Path dataPath() {
        return dataPath;
    }

    public Path relativeDataPath() {
        return Path.of("data", BuddyMod.MODID);
    }

}
