// Stand-in for Minecraft's ServerWorld (not the real class): the world on the server side.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {

    public class_3218(class_5455 registryManager) {
        super(false, registryManager);
    }

    /** Adds the entity and, as Fabric API does, tells the entity-load listeners. */
    @Override
    public boolean method_8649(class_1297 entity) {
        boolean added = super.method_8649(entity);
        if (added) {
            ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        }
        return added;
    }

    /** Sends the particles to the players of the world; returns how many that is. */
    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        return this.method_18456().size();
    }
}
