/*
 * Reads the stored stage to decide whether a GUI label shows.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * True for stage 1 or below, including negative values.
 */
public class GUILabelAnzeigenWennStufe01Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean Anzeigen = false;
		// Stage 2 already fails, as does any higher stage.
		if ((HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe) <= 1)
			Anzeigen = true;
		return Anzeigen;
	}
}
