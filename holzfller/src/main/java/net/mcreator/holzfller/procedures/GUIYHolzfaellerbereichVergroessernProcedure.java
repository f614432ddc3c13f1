/*
 * Grows ZHolzfaellerbereichsGroesse by one with a cap of 20, syncing the shared variables after
 * each write.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIYHolzfaellerbereichVergroessernProcedure {
	public static void execute(LevelAccessor world) {
		// The <= 20 test also passes at 20 and raises the value to 21; the second check pulls it
		// back, e.g. 20 → 21 → 20.
		if (HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse <= 20) {
			HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse = HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse + 1;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
		if (HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse > 20) {
			HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse = 20;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
