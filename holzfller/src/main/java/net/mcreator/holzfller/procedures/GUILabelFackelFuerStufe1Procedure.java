/*
 * Formats the torch counter from MapVariables against a fixed target of 4, e.g. a count of 3 shows
 * "- Torch 3/4".
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelFackelFuerStufe1Procedure {
	public static String execute(LevelAccessor world) {
		return "- Torch " + Math.round(HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler) + "/" + 4;
	}
}
