/*
 * Returns the HolzfaellerWalk flag read from the MapVariables of the given world, through a local
 * that starts false.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AnimationWalkProcedure {
	public static boolean execute(LevelAccessor world) {
		boolean Walk = false;
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerWalk) {
			Walk = true;
		}
		return Walk;
	}
}
