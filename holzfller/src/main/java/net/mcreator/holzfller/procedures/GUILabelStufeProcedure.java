/*
 * Formats the shared HolzfaellerStufe as "Tier: n", rounded to a whole number, so a value of 3
 * shows "Tier: 3".
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelStufeProcedure {
	public static String execute(LevelAccessor world) {
		return "Tier: " + Math.round(HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe);
	}
}
