/*
 * Returns true only when the world-wide HolzfaellerStufe equals exactly 4; any other value,
 * including higher ones, gives false.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelAnzeigenWennStufe4Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 4) {
			Anzeigen = true;
		}
		return Anzeigen;
	}
}
