// Stand-in for Minecraft's TradeOffer (not the real class): what a trader asks for, what it gives, and the terms.
package net.minecraft;

import java.util.Optional;

public class class_1914 {
    private final class_9306 firstBuyItem;
    private final Optional<class_9306> secondBuyItem;
    private final class_1799 sellItem;
    /**
     * Uses are not counted here, so the offer never runs out; the game's offer tracks uses against
     * this limit.
     */
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;

    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuyItem = firstBuyItem;
        this.secondBuyItem = secondBuyItem;
        this.sellItem = sellItem;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    public class_9306 getFirstBuyItem() {
        return this.firstBuyItem;
    }

    public Optional<class_9306> getSecondBuyItem() {
        return this.secondBuyItem;
    }

    public class_1799 getSellItem() {
        return this.sellItem;
    }

    public int getMaxUses() {
        return this.maxUses;
    }

    public int getMerchantExperience() {
        return this.merchantExperience;
    }

    public float getPriceMultiplier() {
        return this.priceMultiplier;
    }
}
