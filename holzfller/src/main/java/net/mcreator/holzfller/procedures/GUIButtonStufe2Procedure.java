/*
 * Sets HolzfaellerStufe to 2 and syncs it. At 2, the level 0 or above and level 1 or above label
 * checks return true, and the exactly-1 check returns false.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIButtonStufe2Procedure {
	public static void execute(LevelAccessor world) {
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 2;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
	}
}
