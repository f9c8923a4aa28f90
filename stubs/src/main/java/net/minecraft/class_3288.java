// Stand-in for Minecraft's ResourcePackProfile (not the real class): a pack a repository can offer, with how to open it.
package net.minecraft;

import java.nio.file.Files;
import java.nio.file.Path;

public class class_3288 {
    private final class_9224 info;
    private final class_7680 factory;
    private final class_3264 type;
    private final class_9225 position;

    private class_3288(class_9224 info, class_7680 factory, class_3264 type, class_9225 position) {
        this.info = info;
        this.factory = factory;
        this.type = type;
        this.position = position;
    }

    /** As the game does, gives null when the pack has no pack.mcmeta to read. */
    public static class_3288 method_45275(class_9224 info, class_7680 factory, class_3264 type, class_9225 position) {
        // This stub only checks that pack.mcmeta exists, so a pack.mcmeta that fails to parse
        // still gives a profile here, while the game gives null when it cannot read the metadata.
        if (!Files.isRegularFile(factory.root().resolve("pack.mcmeta"))) {
            return null;
        }
        return new class_3288(info, factory, type, position);
    }

    public String method_14463() {
        return this.info.comp_2329();
    }

    public class_3264 type() {
        return this.type;
    }

    /** Where the pack's files are read from. */
    public Path root() {
        return this.factory.root();
    }

    /** Opens the pack's files. */
    public interface class_7680 {
        Path root();
    }

    public enum class_3289 {
        field_14280,
        field_14281
    }
}
