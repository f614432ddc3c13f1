/*
 * Sets HolzfaellerStufe to 3 and syncs it. At 3, both threshold label checks return true, and the
 * exactly-1 check returns false.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIButtonStufe3Procedure {
	public static void execute(LevelAccessor world) {
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 3;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
	}
}
