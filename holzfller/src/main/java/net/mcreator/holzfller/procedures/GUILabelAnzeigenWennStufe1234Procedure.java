/*
 * Decides GUI label visibility from the stored stage.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * True for stage 1 or above.
 */
public class GUILabelAnzeigenWennStufe1234Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		// Stage 0 and negative values return false, with no upper bound.
		if ((HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe) >= 1)
			Anzeigen = true;
		return Anzeigen;
	}
}
