/*
 * Returns true when HolzfaellerStufe is 1 or higher. Level 0 and any negative value return false.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelAnzeigenWennStufe123Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		if ((HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe) >= 1)
			Anzeigen = true;
		return Anzeigen;
	}
}
