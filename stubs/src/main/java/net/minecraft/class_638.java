// Stand-in for Minecraft's ClientWorld (not the real class): the client's world; keeps the particles it was asked to show.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;

public class class_638 extends class_1937 {
    private final List<AddedParticle> addedParticles = new ArrayList<>();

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

    /** Records the particle the world was asked to show. */
    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.addedParticles.add(new AddedParticle(particle, new class_243(x, y, z), new class_243(velocityX, velocityY, velocityZ)));
    }

    /** The particles added so far, in order. */
    public List<AddedParticle> addedParticles() {
        return List.copyOf(this.addedParticles);
    }

    /** A particle added at a position with a velocity. */
    public record AddedParticle(class_2394 particle, class_243 pos, class_243 velocity) {
    }
}
