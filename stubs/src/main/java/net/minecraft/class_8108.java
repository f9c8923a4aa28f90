// Stand-in for Minecraft's DamageScaling (not the real enum): when damage scales with difficulty, by its name in data files.
package net.minecraft;

public enum class_8108 implements class_3542 {
    NEVER("never"),
    field_42285("when_caused_by_living_non_player"),
    ALWAYS("always");

    private final String id;

    class_8108(String id) {
        this.id = id;
    }

    @Override
    public String method_15434() {
        return this.id;
    }
}
