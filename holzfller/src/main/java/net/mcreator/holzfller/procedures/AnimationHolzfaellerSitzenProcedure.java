/*
 * Returns the AnimationHolzfaellerSitzen flag held in MapVariables for this world, copying it
 * through a local that starts false.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AnimationHolzfaellerSitzenProcedure {
	public static boolean execute(LevelAccessor world) {
		boolean Animation = false;
		if (HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerSitzen) {
			Animation = true;
		}
		return Animation;
	}
}
