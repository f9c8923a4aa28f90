// Stand-in for Minecraft's AnimalMateGoal (not the real class): an animal in love heads for a mate it can breed with; after 60 ticks together they make a baby.
package net.minecraft;

import java.util.EnumSet;

public class class_1341 extends class_1352 {
    private final class_1429 animal;
    private final double speed;
    private class_1429 mate;
    private int timer;

    public class_1341(class_1429 animal, double speed) {
        this.animal = animal;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!this.animal.method_6479()) {
            return false;
        }
        this.mate = this.animal.method_37908().method_8390(this.animal.getClass(), this.animal.method_5829().method_1014(8.0), this.animal::method_6474)
                .stream().min((a, b) -> Double.compare(this.animal.method_5858(a), this.animal.method_5858(b))).orElse(null);
        return this.mate != null;
    }

    @Override
    public boolean method_6266() {
        return this.mate.method_5805() && this.mate.method_6479() && this.timer < 60;
    }

    @Override
    public void method_6270() {
        this.mate = null;
        this.timer = 0;
    }

    @Override
    public void method_6268() {
        this.animal.method_5988().method_35111(this.mate);
        this.animal.method_5942().method_6335(this.mate, this.speed);
        // Unlike Minecraft's breeding, no experience drops and the parents get no breeding
        // cooldown.
        if (++this.timer >= 60 && this.animal.method_37908() instanceof class_3218 world) {
            class_1296 child = this.animal.method_5613(world, this.mate);
            this.animal.method_6476(0);
            this.mate.method_6476(0);
            if (child != null) {
                child.method_5614(-24000);
                child.method_33574(this.animal.method_19538());
                world.method_8649(child);
            }
        }
    }
}
