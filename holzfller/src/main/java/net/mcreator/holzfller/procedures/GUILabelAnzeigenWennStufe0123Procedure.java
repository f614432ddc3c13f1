/*
 * Label visibility check that returns true for any HolzfaellerStufe of 0 or higher and false for
 * any negative value.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelAnzeigenWennStufe0123Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		if ((HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe) >= 0)
			Anzeigen = true;
		return Anzeigen;
	}
}
