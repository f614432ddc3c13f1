/*
 * Formats the shared wooden-elements counter against a fixed target of 50, rounded to a whole
 * number, e.g. a count of 30 shows "30/50".
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelHolzelemteVoraussetzungeFuerStufe3Procedure {
	public static String execute(LevelAccessor world) {
		return "- Wooden elements " + Math.round(HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler) + "/" + 50;
	}
}
