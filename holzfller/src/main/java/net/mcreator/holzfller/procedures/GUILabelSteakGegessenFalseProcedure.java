/*
 * Returns true when the shared flag HolzfaellerSteakGegessen is false; the ! applies to the flag
 * before the == true comparison, so the test amounts to !flag.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelSteakGegessenFalseProcedure {
	public static boolean execute(LevelAccessor world) {
		boolean Steak = false;
		if (!HolzfllerModVariables.MapVariables.get(world).HolzfaellerSteakGegessen == true) {
			Steak = true;
		}
		return Steak;
	}
}
