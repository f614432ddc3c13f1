/*
 * Returns true when the world-wide HolzfaellerStufe is 3 or more; there is no upper bound, so a
 * value of 4 also passes.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelAnzeigenWennStufe34Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe >= 3) {
			Anzeigen = true;
		}
		return Anzeigen;
	}
}
