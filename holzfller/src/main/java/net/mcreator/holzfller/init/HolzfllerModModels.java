/*
 * Registers a single model layer on the client, so that renderers can bake that model from its
 * LAYER_LOCATION.
 */
package net.mcreator.holzfller.init;

import net.mcreator.holzfller.client.model.ModelArbeiterHolz_Converted_Converted_Converted_Converted;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HolzfllerModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a method reference, so the layer definition is built only
		// when the game collects the registered layers.
		event.registerLayerDefinition(ModelArbeiterHolz_Converted_Converted_Converted_Converted.LAYER_LOCATION, ModelArbeiterHolz_Converted_Converted_Converted_Converted::createBodyLayer);
	}
}
