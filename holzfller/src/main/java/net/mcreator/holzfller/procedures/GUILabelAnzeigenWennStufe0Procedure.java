/*
 * Reads the stored stage to decide whether a GUI label shows, and writes nothing back.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Only an exact stage of 0 passes.
 */
public class GUILabelAnzeigenWennStufe0Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		// Stage 1 and negative stages both return false.
		if ((HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe) == 0)
			Anzeigen = true;
		return Anzeigen;
	}
}
