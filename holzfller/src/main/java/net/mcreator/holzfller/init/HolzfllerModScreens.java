/*
 * Links the menu type from HolzfllerModMenus to GUIHolzfaellerScreen on the client, so that
 * opening that menu shows this screen.
 */
package net.mcreator.holzfller.init;

import net.mcreator.holzfller.client.gui.GUIHolzfaellerScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HolzfllerModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(HolzfllerModMenus.GUI_HOLZFAELLER.get(), GUIHolzfaellerScreen::new);
	}
}
