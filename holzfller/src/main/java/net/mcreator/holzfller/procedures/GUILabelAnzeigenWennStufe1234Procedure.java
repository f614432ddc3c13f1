package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * True for stage 1 or above. Only HolzfaellerStufe decides the result, and none of the other
 * locals are read.
 */
public class GUILabelAnzeigenWennStufe1234Procedure {
	public static boolean execute(LevelAccessor world) {
		double szLaub = 0;
		double sxLaub = 0;
		double syLaub = 0;
		double sxH = 0;
		double syH = 0;
		double szH = 0;
		double sxLaubErgebnis = 0;
		double syLaubErgebnis = 0;
		double szLaubErgebnis = 0;
		double sxErgebnis = 0;
		double syErgebnis = 0;
		double szErgebnis = 0;
		boolean BaumGefunden = false;
		boolean Stufe1 = false;
		if ((HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe) >= 1)
			Stufe1 = true;
		return Stufe1;
	}
}
