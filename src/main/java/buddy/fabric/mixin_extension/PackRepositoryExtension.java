/*
 * Declares the hook through which callers append a pack source to a repository.
 */
package buddy.fabric.mixin_extension;

import net.minecraft.class_3285;

public interface PackRepositoryExtension {
    void buddy$addPackFinder(final class_3285 source);
}
