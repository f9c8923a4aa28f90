// Stand-in for Minecraft's DamageSources (not the real class): builds damage sources from the damage type registry of a registry manager.
package net.minecraft;

public class class_8109 {
    private static final class_5321<class_8110> MOB_PROJECTILE = key("mob_projectile");
    private static final class_5321<class_8110> THROWN = key("thrown");
    private static final class_5321<class_8110> MOB_ATTACK = key("mob_attack");
    private static final class_5321<class_8110> EXPLOSION = key("explosion");
    private static final class_5321<class_8110> PLAYER_EXPLOSION = key("player_explosion");

    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_30530(class_7924.field_42534);
    }

    private static class_5321<class_8110> key(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id));
    }

    private class_1282 create(class_5321<class_8110> key, class_1297 source, class_1297 attacker) {
        return new class_1282(this.registry.method_46747(key), source, attacker);
    }

    public class_1282 method_48800(class_1297 source, class_1309 attacker) {
        return create(MOB_PROJECTILE, source, attacker);
    }

    public class_1282 method_48811(class_1297 source, class_1297 attacker) {
        return create(THROWN, source, attacker);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return create(MOB_ATTACK, attacker, attacker);
    }

    /** An explosion with both a source and someone behind it counts as a player explosion. */
    public class_1282 method_48819(class_1297 source, class_1297 attacker) {
        return create(source != null && attacker != null ? PLAYER_EXPLOSION : EXPLOSION, source, attacker);
    }
}
