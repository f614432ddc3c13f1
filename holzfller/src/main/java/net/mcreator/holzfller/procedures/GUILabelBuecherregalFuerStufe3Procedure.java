/*
 * Formats the bookshelf counter from MapVariables against a fixed target of 4, rounded to a whole
 * number, e.g. "- Bookshelf 2/4".
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelBuecherregalFuerStufe3Procedure {
	public static String execute(LevelAccessor world) {
		return "- Bookshelf " + Math.round(HolzfllerModVariables.MapVariables.get(world).WohnbereichBuecherregalZaehler) + "/" + 4;
	}
}
