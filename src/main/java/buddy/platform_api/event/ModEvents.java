/*
 * Declares two cancellable events, each published through its own static ModEventHook. One is for
 * an animal being tamed by a player, the other for a projectile hitting something. Each event
 * object keeps its subjects in final fields and also has a mutable cancelled flag that starts
 * false. isCancelled reports the value from the most recent setCancelled call.
 */
package buddy.platform_api.event;

import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_239;

public class ModEvents {

    public static final ModEventHook<ModAnimalTameEvent> ON_ANIMAL_TAME = new ModEventHook<>();
    public static final ModEventHook<ModProjectileHitEvent> ON_PROJECTILE_HIT = new ModEventHook<>();

    public static class ModAnimalTameEvent {

        private final class_1429 animal;
        private final class_1657 player;

        /**
         * The last call wins: a later setCancelled(false) undoes an earlier setCancelled(true) on
         * the same event.
         */
        private boolean cancelled;

        public ModAnimalTameEvent(class_1429 animal, class_1657 player) {
            this.animal = animal;
            this.player = player;
        }

        public class_1429 getEntity() {
            return this.animal;
        }

        public class_1657 getPlayer() {
            return this.player;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public boolean isCancelled() {
            return this.cancelled;
        }

    }

    public static class ModProjectileHitEvent {

        private final class_1676 projectile;
        private final class_239 hit;

        private boolean cancelled;

        public ModProjectileHitEvent(class_1676 projectile, class_239 hit) {
            this.projectile = projectile;
            this.hit = hit;
        }

        public class_1676 getProjectile() {
            return this.projectile;
        }

        public class_239 getHit() {
            return this.hit;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public boolean isCancelled() {
            return this.cancelled;
        }

    }

}
