/*
 * Returns true exactly when the shared world flag HolzfaellerSteakGegessen is set, the opposite
 * result of the false-variant procedure for any flag value.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILabelSteakGegessenTrueProcedure {
	public static boolean execute(LevelAccessor world) {
		boolean Steak = false;
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerSteakGegessen == true) {
			Steak = true;
		}
		return Steak;
	}
}
