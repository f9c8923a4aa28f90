// Stand-in for Minecraft's ServerWorld (not the real class): the world on the server side; keeps the entity statuses it sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    private final List<SentStatus> sentStatuses = new ArrayList<>();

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

    /** The entity of the world with the UUID, or null. */
    public class_1297 method_14190(UUID uuid) {
        return this.entities().stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    /** Sends the entity's status to the clients; the stand-in keeps what was sent. */
    @Override
    public void method_8421(class_1297 entity, byte status) {
        this.sentStatuses.add(new SentStatus(entity, status));
    }

    /** The statuses sent for the entity, in order. */
    public List<Byte> sentStatuses(class_1297 entity) {
        return this.sentStatuses.stream().filter(sent -> sent.entity() == entity).map(SentStatus::status).toList();
    }

    /** Sends the particles to the players of the world; returns how many that is. */
    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        // Counts every player of the world, whatever the position, count or spread, while the game
        // counts only the players near enough to be sent the particles.
        return this.method_18456().size();
    }

    /** A status sent for an entity. */
    private record SentStatus(class_1297 entity, byte status) {
    }
}
