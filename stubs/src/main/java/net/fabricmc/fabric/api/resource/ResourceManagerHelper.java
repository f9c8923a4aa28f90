// Stand-in for Fabric API's ResourceManagerHelper (not the real interface): holds the reload listeners of one resource type, one per id.
package net.fabricmc.fabric.api.resource;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_3264;

public class ResourceManagerHelper {
    private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);

    private final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();
    private final Set<class_2960> ids = new HashSet<>();

    public static ResourceManagerHelper get(class_3264 type) {
        return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelper());
    }

    /** As Fabric API does, a second listener under one id is refused with a warning. */
    public void registerReloadListener(IdentifiableResourceReloadListener listener) {
        if (!this.ids.add(listener.getFabricId())) {
            LogUtils.getLogger().warn("Tried to register resource reload listener {} twice!", listener.getFabricId());
            return;
        }
        this.listeners.add(listener);
    }

    /** The listeners in the order they were registered. */
    public List<IdentifiableResourceReloadListener> getReloadListeners() {
        // Listeners keep registration order only; Fabric API sorts them so each runs after the ids
        // it names as dependencies.
        return Collections.unmodifiableList(this.listeners);
    }
}
