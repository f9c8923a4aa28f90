/*
 * Holds one fixed trade and builds a new offer from it on each call to method_7246, which ignores
 * the entity and random source it gets. The constructors chain into the six-argument one: a count
 * becomes a stack of class_1802.field_8687, and a missing second stack becomes
 * class_1799.field_8037.
 */
package buddy.platform_api.util;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_9306;

public class SimpleItemListing implements class_3853.class_1652 {
  private final class_1799 toSell;
  private final class_1799 toSell2;
  private final class_1799 toBuy;
  private final int maxUses;
  private final int xp;
  private final float priceMultiplier;

  public SimpleItemListing(class_1799 toSell, class_1799 toSell2, class_1799 toBuy, int maxUses, int xp, float priceMultiplier) {
    this.toSell = toSell;
    this.toSell2 = toSell2;
    this.toBuy = toBuy;
    this.maxUses = maxUses;
    this.xp = xp;
    this.priceMultiplier = priceMultiplier;
  }

  public SimpleItemListing(class_1799 toSell, class_1799 toBuy, int maxUses, int xp, float priceMultiplier) {
    // Without a second stack, class_1799.field_8037 is used, and the offer gets no second cost.
    this(toSell, class_1799.field_8037, toBuy, maxUses, xp, priceMultiplier);
  }

  /**
   * emeraldCount is used as the count of the first cost stack, and the offer has no second cost.
   */
  public SimpleItemListing(int emeraldCount, class_1799 toBuy, int maxUses, int xp, float priceMultiplier) {
    this(new class_1799(class_1802.field_8687, emeraldCount), toBuy, maxUses, xp, priceMultiplier);
  }

  @Override
  public class_1914 method_7246(class_1297 entity, class_5819 random) {
    // Each cost keeps only its stack's item and count; when method_7960 is true for the second
    // stack, the second cost is empty.
    return new class_1914(new class_9306(this.toSell.method_7909(), this.toSell.method_7947()), this.toSell2.method_7960() ? Optional.empty() : Optional.of(new class_9306(this.toSell2.method_7909(), this.toSell2.method_7947())), this.toBuy, this.maxUses, this.xp, this.priceMultiplier);
  }
}
