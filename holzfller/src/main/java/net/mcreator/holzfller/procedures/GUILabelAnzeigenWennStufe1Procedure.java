/*
 * Returns true only when HolzfaellerStufe is exactly 1. Levels 0, 2, 3 and 4 all return false.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelAnzeigenWennStufe1Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		if ((HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe) == 1)
			Anzeigen = true;
		return Anzeigen;
	}
}
