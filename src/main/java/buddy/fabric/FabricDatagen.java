/*
 * Acts as the Fabric data generation entry point, and it only logs that there is no
 * Fabric-specific data generation.
 */
package buddy.fabric;

import com.mojang.logging.LogUtils;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class FabricDatagen implements DataGeneratorEntrypoint {

  @Override
  public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
    LogUtils.getLogger().info("No Fabric specific data generation");
  }
}
