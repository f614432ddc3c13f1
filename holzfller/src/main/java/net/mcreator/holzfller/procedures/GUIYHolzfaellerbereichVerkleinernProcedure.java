/*
 * Shrinks ZHolzfaellerbereichsGroesse by one with a floor of 0, syncing the shared variables after
 * each write.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIYHolzfaellerbereichVerkleinernProcedure {
	public static void execute(LevelAccessor world) {
		// The >= 0 test also passes at 0 and lowers the value to -1; the second check then
		// restores 0, e.g. 0 → -1 → 0.
		if (HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse >= 0) {
			HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse = HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse - 1;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
		if (HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse < 0) {
			HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse = 0;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
