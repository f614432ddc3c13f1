/*
 * Formats the same torch counter against a target of 8; values above 8 are shown as they are, e.g.
 * "9/8".
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelFackelFuerStufe2Procedure {
	public static String execute(LevelAccessor world) {
		return "- Torch " + Math.round(HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler) + "/" + 8;
	}
}
