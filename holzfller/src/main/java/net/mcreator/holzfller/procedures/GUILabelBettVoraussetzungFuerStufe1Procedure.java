/*
 * Formats the bed counter against a target of 1, halving the counter before rounding, so a count
 * of 2 shows "- Bed 1/1".
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelBettVoraussetzungFuerStufe1Procedure {
	public static String execute(LevelAccessor world) {
		return "- Bed " + Math.round(HolzfllerModVariables.MapVariables.get(world).WohnbereichBettZaehler / 2) + "/" + 1;
	}
}
