/*
 * Formats the shared torch counter against a fixed target of 10, rounding it, e.g. a count of 7
 * shows "- Torch 7/10".
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelFackelFuerStufe3Procedure {
	public static String execute(LevelAccessor world) {
		return "- Torch " + Math.round(HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler) + "/" + 10;
	}
}
