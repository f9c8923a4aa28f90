// Stand-in for Minecraft's GoalSelector (not the real class): goals by priority. A tick stops the goals that may not go on, starts each goal whose canStart holds when its controls are free (a lower priority number takes them from a running goal), then ticks the running goals.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
    private final List<class_4135> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, class_4135> goalsByControl = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) {
        this.goals.add(new class_4135(priority, goal));
        this.goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    /** Removes the goal, stopping it first if it runs; a goal not added is ignored. */
    public void method_6280(class_1352 goal) {
        for (class_4135 prioritized : List.copyOf(this.goals)) {
            if (prioritized.goal == goal) {
                if (prioritized.running) {
                    stop(prioritized);
                }
                this.goals.remove(prioritized);
            }
        }
    }

    public void method_6275() {
        // No control can be disabled here, unlike Minecraft's selector, which skips goals that use
        // a disabled control.
        List<class_4135> goals = List.copyOf(this.goals);
        for (class_4135 prioritized : goals) {
            if (prioritized.running && !prioritized.goal.method_6266()) {
                stop(prioritized);
            }
        }
        for (class_4135 prioritized : goals) {
            if (!prioritized.running && controlsFree(prioritized) && prioritized.goal.method_6264()) {
                for (class_1352.class_4134 control : prioritized.goal.method_6271()) {
                    class_4135 holder = this.goalsByControl.get(control);
                    if (holder != null) {
                        stop(holder);
                    }
                    this.goalsByControl.put(control, prioritized);
                }
                prioritized.running = true;
                prioritized.goal.method_6269();
            }
        }
        // Every running goal ticks on each call, ignoring method_38846; Minecraft's in-between
        // ticks run only goals that ask to run every tick.
        for (class_4135 prioritized : goals) {
            if (prioritized.running) {
                prioritized.goal.method_6268();
            }
        }
    }

    public List<class_1352> goals() {
        return this.goals.stream().map(prioritized -> prioritized.goal).toList();
    }

    private boolean controlsFree(class_4135 prioritized) {
        for (class_1352.class_4134 control : prioritized.goal.method_6271()) {
            class_4135 holder = this.goalsByControl.get(control);
            if (holder != null && (holder.priority <= prioritized.priority || !holder.goal.method_6267())) {
                return false;
            }
        }
        return true;
    }

    private void stop(class_4135 prioritized) {
        prioritized.running = false;
        prioritized.goal.method_6270();
        this.goalsByControl.values().removeIf(holder -> holder == prioritized);
    }

    /** A goal with its priority and whether it runs. */
    static final class class_4135 {
        private final int priority;
        private final class_1352 goal;
        private boolean running;

        private class_4135(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
