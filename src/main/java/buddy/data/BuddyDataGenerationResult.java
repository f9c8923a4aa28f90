/*
 * Holds the latest generated list of BuddyData, with an index and a local-mode flag, as a global
 * singleton. Each construction assigns itself to INSTANCE, so the last call to createSingleton or
 * createFailed wins. A warning is logged whenever an existing result is replaced.
 */
package buddy.data;

import com.mojang.logging.LogUtils;

import java.util.List;

import org.slf4j.Logger;

public class BuddyDataGenerationResult {
    /**
     * Null until one of the factory methods runs, so readers must check it first.
     */
    public static BuddyDataGenerationResult INSTANCE;
    private final static Logger LOGGER = LogUtils.getLogger();

    private final List<BuddyData> generatedData;
    private final int index;
    private final boolean localMode;

    private BuddyDataGenerationResult(List<BuddyData> generatedData, int index, boolean localMode) {
        if (INSTANCE != null) {
            LOGGER.warn("Buddy data generation result already existed, now being replaced");
        }
        this.generatedData = generatedData;
        this.index = index;
        this.localMode = localMode;
        INSTANCE = this;
    }

    public static void createSingleton(List<BuddyData> generatedData, int index, boolean localMode) {
        new BuddyDataGenerationResult(generatedData, index, localMode);
    }

    public static void createFailed() {
        // Failure result: an empty list, index 0 and local mode on.
        new BuddyDataGenerationResult(List.of(), 0, true);
    }

    public List<BuddyData> getBuddyData() {
        return this.generatedData;
    }

    public int index() {
        return this.index;
    }

    public boolean localMode() {
        return this.localMode;
    }
}
