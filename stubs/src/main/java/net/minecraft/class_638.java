// Stand-in for Minecraft's ClientWorld (not the real class).
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;

public class class_638 extends class_1937 {

    public class_638(class_5455 registryManager) {
        super(true, registryManager);
    }

    /** Adds the entity and, as Fabric API does, tells the entity-load listeners. */
    @Override
    public boolean method_8649(class_1297 entity) {
        boolean added = super.method_8649(entity);
        if (added) {
            ClientEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        }
        return added;
    }
}
