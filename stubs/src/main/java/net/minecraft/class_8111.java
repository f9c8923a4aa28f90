// Stand-in for Minecraft's DamageTypes (not the real interface): keys of the vanilla damage types the mod names.
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42324 = of("fireworks");
    class_5321<class_8110> field_42349 = of("magic");

    private static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id));
    }
}
