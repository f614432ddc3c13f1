/*
 * Turns on the sitting animation flag and syncs it when no living-area center has been set;
 * otherwise it changes nothing.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class NachtWennHolzfaellerKeinWohnbereichHatProcedure {
	public static void execute(LevelAccessor world) {
		if (!HolzfllerModVariables.MapVariables.get(world).LivingAreaCenterDetermined) {
			HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerSitzen = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
