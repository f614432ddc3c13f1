/*
 * Formats the carpet counter from MapVariables against a fixed target of 9, rounded, e.g. a count
 * of 4 shows "- Carpet 4/9".
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelTeppichFuerStufe3Procedure {
	public static String execute(LevelAccessor world) {
		return "- Carpet " + Math.round(HolzfllerModVariables.MapVariables.get(world).WohnbereichTeppichZaehler) + "/" + 9;
	}
}
