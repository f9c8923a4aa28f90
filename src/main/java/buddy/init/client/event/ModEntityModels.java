/*
 * Registers four model layer definitions on the LAYER_DEFINITIONS hook, each keyed by a layer
 * constant from a renderer class and supplied lazily. The Buddy layer is built by
 * BuddyModel.createLayerDefinition with class_5605.field_27715 and then passed through
 * method_62137(class_572.field_52918). The other three are plain method references.
 */
package buddy.init.client.event;

import buddy.client.model.BuddyCapeModel;
import buddy.client.model.BuddyModel;
import buddy.client.model.BuerostuhlfahrerModel;
import buddy.client.model.LumpiModel;
import buddy.client.renderer.BuddyRenderer;
import buddy.client.renderer.BuerostuhlfahrerRenderer;
import buddy.client.renderer.LumpiRenderer;
import buddy.platform_api.event.ModClientEventHooks;

import net.minecraft.class_5605;
import net.minecraft.class_572;

public class ModEntityModels {

    public static void register() {
        ModClientEventHooks.Registration.LAYER_DEFINITIONS.addListener((entityModelLayerRegistrationConsumer) -> {
            // A lambda is needed here, unlike the lines below, because the definition takes an
            // argument and is post-processed before being returned.
            entityModelLayerRegistrationConsumer.accept(BuddyRenderer.BUDDY, () -> BuddyModel.createLayerDefinition(class_5605.field_27715).method_62137(class_572.field_52918));
            entityModelLayerRegistrationConsumer.accept(BuddyRenderer.CAPE, BuddyCapeModel::createCapeLayer);
            entityModelLayerRegistrationConsumer.accept(LumpiRenderer.LUMPI, LumpiModel::createBodyLayer);
            entityModelLayerRegistrationConsumer.accept(BuerostuhlfahrerRenderer.BUEROSTUHLFAHRER, BuerostuhlfahrerModel::createBodyLayer);
        });
    }
}
