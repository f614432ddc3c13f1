/*
 * Registers the one menu type that both GUI packet handlers check for before they act.
 */
package net.mcreator.holzfller.init;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.world.inventory.GUIHolzfaellerMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HolzfllerModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, HolzfllerMod.MODID);
	/**
	 * IMenuTypeExtension.create wraps the GUIHolzfaellerMenu constructor as a factory that also
	 * receives the extra buffer the server writes when it opens the menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GUIHolzfaellerMenu>> GUI_HOLZFAELLER = REGISTRY.register("gui_holzfaeller", () -> IMenuTypeExtension.create(GUIHolzfaellerMenu::new));
}
