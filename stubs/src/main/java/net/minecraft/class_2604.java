// Stand-in for Minecraft's EntitySpawnS2CPacket (not the real class): the spawned entity's id and velocity.
package net.minecraft;

public class class_2604 {
    /**
     * Only id and velocity; the real packet also carries the uuid, type and position.
     */
    private final int entityId;
    private final double velocityX;
    private final double velocityY;
    private final double velocityZ;

    public class_2604(int entityId, double velocityX, double velocityY, double velocityZ) {
        this.entityId = entityId;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.velocityZ = velocityZ;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public double method_11170() {
        return this.velocityX;
    }

    public double method_11172() {
        return this.velocityY;
    }

    public double method_11173() {
        return this.velocityZ;
    }
}
