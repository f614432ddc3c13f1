/*
 * Returns the HolzfaellerMitBaumstamm flag from MapVariables; the local starts false and is set
 * only when the flag is true.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AnimationHolzfaellerMitBaumstammProcedure {
	public static boolean execute(LevelAccessor world) {
		boolean Baumstamm = false;
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerMitBaumstamm) {
			Baumstamm = true;
		}
		return Baumstamm;
	}
}
