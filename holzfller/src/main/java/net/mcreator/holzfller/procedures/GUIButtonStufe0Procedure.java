/*
 * Sets HolzfaellerStufe to 0, syncs it and logs an info line. At 0, of the label checks, only the
 * one for level 0 or above returns true.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIButtonStufe0Procedure {
	public static void execute(LevelAccessor world) {
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 0;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerMod.LOGGER.info("Stufe 0");
	}
}
