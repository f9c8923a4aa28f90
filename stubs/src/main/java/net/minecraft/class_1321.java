// Stand-in for Minecraft's TameableEntity (not the real class): tamed and sitting-pose flags in synced data, the owner's UUID and the sitting order.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 implements class_6025 {
    /** Bit 1: in sitting pose; bit 4: tamed. */
    protected static final class_2940<Byte> field_6322 = class_2945.method_12791(class_1321.class, class_2943.BYTE);

    private UUID ownerUuid;
    private boolean sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(field_6322, (byte) 0);
    }

    public boolean method_6181() {
        return (this.field_6011.method_12789(field_6322) & 4) != 0;
    }

    public void method_6173(boolean tamed, boolean updateAttributes) {
        // The updateAttributes flag is ignored; Minecraft's calls onTamedChanged when it is true.
        setFlag(4, tamed);
    }

    public boolean method_6172() {
        return (this.field_6011.method_12789(field_6322) & 1) != 0;
    }

    public void method_6179(boolean inSittingPose) {
        setFlag(1, inSittingPose);
    }

    private void setFlag(int bit, boolean set) {
        byte flags = this.field_6011.method_12789(field_6322);
        this.field_6011.method_12778(field_6322, (byte) (set ? flags | bit : flags & ~bit));
    }

    public boolean method_24345() {
        return this.sitting;
    }

    public void method_24346(boolean sitting) {
        this.sitting = sitting;
    }

    @Override
    public UUID method_6139() {
        // The owner is a plain field here; Minecraft keeps it in synced data.
        return this.ownerUuid;
    }

    public void method_6174(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    public boolean method_6171(class_1309 entity) {
        return entity == this.method_35057();
    }

    /** Tames this entity for the player. */
    public void method_6170(class_1657 player) {
        this.method_6173(true, true);
        this.method_6174(player.method_5667());
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (this.ownerUuid != null) {
            nbt.method_25927("Owner", this.ownerUuid);
        }
        nbt.method_10556("Sitting", this.sitting);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Owner")) {
            this.method_6174(nbt.method_25926("Owner"));
            this.method_6173(true, false);
        }
        this.sitting = nbt.method_10577("Sitting");
        this.method_6179(this.sitting);
    }
}
