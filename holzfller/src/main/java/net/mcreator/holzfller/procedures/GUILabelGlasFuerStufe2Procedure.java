/*
 * Formats the glass counter from MapVariables against a fixed target of 6, rounded, e.g. a count
 * of 4 shows "- Glass 4/6".
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelGlasFuerStufe2Procedure {
	public static String execute(LevelAccessor world) {
		return "- Glass " + Math.round(HolzfllerModVariables.MapVariables.get(world).WohnbereichGlasZaehler) + "/" + 6;
	}
}
