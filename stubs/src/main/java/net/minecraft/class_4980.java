// Stand-in for Minecraft's SaddledComponent (not the real class): the boost state of a ridden mob, with its synced keys.
package net.minecraft;

public class class_4980 {
    private final class_2945 dataTracker;
    private final class_2940<Integer> boostTime;
    private final class_2940<Boolean> saddled;
    public boolean boosted;
    public int boostedTime;

    public class_4980(class_2945 dataTracker, class_2940<Integer> boostTime, class_2940<Boolean> saddled) {
        this.dataTracker = dataTracker;
        this.boostTime = boostTime;
        this.saddled = saddled;
    }

    /** Starts a boost from its beginning. */
    public void method_26307() {
        // Restarts even a running boost and syncs no length. Minecraft refuses while already
        // boosted, picks a random boost length and sets it in the data tracker.
        this.boosted = true;
        this.boostedTime = 0;
    }
}
