/*
 * Formats the wooden-elements counter from MapVariables against a fixed target of 10, rounded to a
 * whole number, e.g. "- Wooden elements 6/10".
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelHolzelemteVoraussetzungeFuerStufe1Procedure {
	public static String execute(LevelAccessor world) {
		return "- Wooden elements " + Math.round(HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler) + "/" + 10;
	}
}
