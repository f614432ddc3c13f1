/*
 * Returns whether HolzfaellerAttack is set, the flag AmBaumstammProcedure holds true for each call
 * of its chopping wait.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AnimationHolzfaellerAbbauenProcedure {
	public static boolean execute(LevelAccessor world) {
		boolean Angriff = false;
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerAttack) {
			Angriff = true;
		}
		return Angriff;
	}
}
