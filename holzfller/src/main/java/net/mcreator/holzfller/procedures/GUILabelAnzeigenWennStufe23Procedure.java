/*
 * Returns true when the world-wide HolzfaellerStufe read from MapVariables is 2 or more; there is
 * no upper bound, so 3 and 4 also pass.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelAnzeigenWennStufe23Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe >= 2) {
			Anzeigen = true;
		}
		return Anzeigen;
	}
}
