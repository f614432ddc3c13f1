/*
 * Widens the chopping area by one block on the X axis only, with a cap of 20. The Z half-width is
 * left unchanged.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIHolzfaellerbereichVergroessernProcedure {
	public static void execute(LevelAccessor world) {
		if ((HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse) <= 20) {
			HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse = (HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse) + 1;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
		// This is the clamp. A size of 20 becomes 21 in the step above and is brought back to 20
		// here, while 19 simply becomes 20.
		if ((HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse) > 20) {
			HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse = 20;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
