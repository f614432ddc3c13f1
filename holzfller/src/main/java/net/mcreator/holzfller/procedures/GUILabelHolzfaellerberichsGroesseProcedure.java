/*
 * Builds one label from the rounded XHolzfaellerbereichsGroesse and ZHolzfaellerbereichsGroesse;
 * for example, sizes 5 and 7 give "Area: x=5 / z=7", read from the shared world variables.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelHolzfaellerberichsGroesseProcedure {
	public static String execute(LevelAccessor world) {
		return "Area: x=" + Math.round(HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse) + " / z="
				+ Math.round(HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse);
	}
}
