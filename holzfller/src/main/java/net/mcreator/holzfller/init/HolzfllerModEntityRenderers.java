/*
 * Registers, on the client only, a renderer for each of the two entity types when the mod bus
 * fires the renderer-registration event.
 */
package net.mcreator.holzfller.init;

import net.mcreator.holzfller.client.renderer.GastRenderer;
import net.mcreator.holzfller.client.renderer.HhRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HolzfllerModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The .get() calls are valid here because entity registration has finished by the time
        // this event fires.
        event.registerEntityRenderer(HolzfllerModEntities.HH.get(), HhRenderer::new);
        event.registerEntityRenderer(HolzfllerModEntities.GAST.get(), GastRenderer::new);
    }
}
