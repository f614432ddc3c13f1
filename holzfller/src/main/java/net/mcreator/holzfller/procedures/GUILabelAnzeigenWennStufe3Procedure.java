/*
 * Returns true only when the world-wide HolzfaellerStufe equals exactly 3; values 2 and 4, or any
 * other, give false.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelAnzeigenWennStufe3Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 3) {
			Anzeigen = true;
		}
		return Anzeigen;
	}
}
