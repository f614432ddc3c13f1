/*
 * Returns true only when the world-wide HolzfaellerStufe equals exactly 2; any other value, lower
 * or higher, gives false.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelAnzeigenWennStufe2Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 2) {
			Anzeigen = true;
		}
		return Anzeigen;
	}
}
