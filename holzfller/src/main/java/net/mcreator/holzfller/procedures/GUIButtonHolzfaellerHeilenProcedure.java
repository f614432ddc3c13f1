/*
 * Raises the HolfaellerHeilen request flag and syncs it. This procedure only sets the flag and
 * never clears it.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIButtonHolzfaellerHeilenProcedure {
	public static void execute(LevelAccessor world) {
		HolzfllerModVariables.MapVariables.get(world).HolfaellerHeilen = true;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
	}
}
