/*
 * Sets HolzfaellerStufe to 1 and syncs it. At 1, the level 0 or above, level 1 or above, and
 * exactly-1 label checks all return true.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIButtonStufe1Procedure {
	public static void execute(LevelAccessor world) {
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 1;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
	}
}
