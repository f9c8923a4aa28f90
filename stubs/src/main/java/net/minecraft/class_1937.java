// Stand-in for Minecraft's World (not the real class): its entities by id, its block states by position (air where none is set), its registries and damage sources; sounds and particles reach no one.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922, class_1924 {
    public final boolean field_9236;
    protected final class_5819 field_9229 = class_5819.method_43047();
    private final class_5455 registryManager;
    private class_8109 damageSources;
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();

    protected class_1937(boolean isClient, class_5455 registryManager) {
        this.field_9236 = isClient;
        this.registryManager = registryManager;
    }

    public boolean method_8608() {
        return this.field_9236;
    }

    public class_5455 method_30349() {
        return this.registryManager;
    }

    /** Made at the first call, from the damage type registry of the registry manager. */
    public class_8109 method_48963() {
        if (this.damageSources == null) {
            this.damageSources = new class_8109(this.registryManager);
        }
        return this.damageSources;
    }

    public class_5819 method_8409() {
        return this.field_9229;
    }

    /** Adds the entity; a removed entity or a second one under its id is refused. */
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || this.entities.containsKey(entity.method_5628())) {
            return false;
        }
        this.entities.put(entity.method_5628(), entity);
        return true;
    }

    void removeEntity(class_1297 entity) {
        this.entities.remove(entity.method_5628(), entity);
    }

    public class_1297 method_8469(int id) {
        return this.entities.get(id);
    }

    /** Every entity in the world, in the order they were added. */
    public List<class_1297> entities() {
        return List.copyOf(this.entities.values());
    }

    @Override
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : this.entities.values()) {
            if (entity != except && entity.method_5829().method_994(box) && predicate.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : this.entities.values()) {
            if (entityClass.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(entityClass.cast(entity))) {
                found.add(entityClass.cast(entity));
            }
        }
        return found;
    }

    @Override
    public List<class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : this.entities.values()) {
            if (entity instanceof class_1657 player) {
                players.add(player);
            }
        }
        return players;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return this.blockStates.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Always succeeds and tells no neighbour; the game's call can fail, for instance outside the
     * world's height, and it updates neighbouring blocks.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_26215()) {
            this.blockStates.remove(pos);
        } else {
            this.blockStates.put(pos, state);
        }
        return true;
    }

    /** Replaces the block with air; the stand-in has no loot tables, so nothing drops. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        return method_8651(pos, drop, null);
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        if (method_8320(pos).method_26215()) {
            return false;
        }
        // Always air, even where the game would leave the block's fluid behind, and no break
        // effect is played.
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    /** The position above the highest block that is not air in the column, or the bottom of the world (y -64) for an empty column. */
    public class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
        // The heightmap kind is ignored and every set block counts; the game's heightmaps differ,
        // for instance in whether leaves or fluids count.
        int top = -64;
        for (class_2338 stored : this.blockStates.keySet()) {
            if (stored.method_10263() == pos.method_10263() && stored.method_10260() == pos.method_10260()) {
                top = Math.max(top, stored.method_10264() + 1);
            }
        }
        return new class_2338(pos.method_10263(), top, pos.method_10260());
    }

    /**
     * Entity statuses go nowhere; in the game a server world sends them to the clients tracking
     * the entity.
     */
    public void method_8421(class_1297 entity, byte status) {
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public void method_8547(double x, double y, double z, double velocityX, double velocityY, double velocityZ, List<class_9283> explosions) {
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_43129(class_1657 source, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_45445(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_45447(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category) {
    }
}
