// Stand-in for Minecraft's DamageSource (not the real class): a damage type, the entity that dealt the damage and the one behind it.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(class_6880<class_8110> type, class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    public class_6880<class_8110> getType() {
        return this.type;
    }

    /** The entity responsible, e.g. the projectile's owner. */
    public class_1297 method_5529() {
        return this.attacker;
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return this.type.method_40225(key);
    }
}
