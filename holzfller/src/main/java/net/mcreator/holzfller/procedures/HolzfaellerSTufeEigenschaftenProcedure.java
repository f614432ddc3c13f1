/*
 * Maps the wood chopper's level (HolzfaellerStufe 0 to 3) to its work values in the shared map
 * variables. Each higher level cuts the search pause by 20 (100, 80, 60, 40) and the felling
 * duration by 10 (80 down to 50). It raises the walking speed to a log by 0.05 (0.7 up to 0.85).
 * The values are rewritten and synced on every call, even when unchanged.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class HolzfaellerSTufeEigenschaftenProcedure {
	public static void execute(LevelAccessor world) {
		// The test is exact equality, so a level outside 0 to 3, or a fractional one, matches no
		// branch and keeps the previous values.
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 0) {
			// Each write is followed by its own syncData, so one call sends six syncs for the
			// matched level.
			HolzfllerModVariables.MapVariables.get(world).BaumstammSuchenPause = 100;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).LauftempoZuBaumstamm = 0.7;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).BaumstammAbbauenDauer = 80;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// The speed to the chest goes 0.6, 0.65, 0.7 and then stays 0.7 at level 3.
			HolzfllerModVariables.MapVariables.get(world).LaufzempoZuKiste = 0.6;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// Both home-area sizes are 8 at every level, so moving up a level never changes the
			// home area.
			HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse = 8;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse = 8;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 1) {
			HolzfllerModVariables.MapVariables.get(world).BaumstammSuchenPause = 80;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).LauftempoZuBaumstamm = 0.75;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).BaumstammAbbauenDauer = 70;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).LaufzempoZuKiste = 0.65;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse = 8;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse = 8;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 2) {
			HolzfllerModVariables.MapVariables.get(world).BaumstammSuchenPause = 60;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).LauftempoZuBaumstamm = 0.8;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).BaumstammAbbauenDauer = 60;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).LaufzempoZuKiste = 0.7;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse = 8;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse = 8;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 3) {
			HolzfllerModVariables.MapVariables.get(world).BaumstammSuchenPause = 40;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).LauftempoZuBaumstamm = 0.85;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).BaumstammAbbauenDauer = 50;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).LaufzempoZuKiste = 0.7;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse = 8;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse = 8;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
