/*
 * Scans a box around the living-area center for a chest block when
 * SucheKisteInHolzfaellerWohnbereich is set. On a match it stores the chest's coordinates and sets
 * KisteInHolzfaellerWohnbereichGefunden. The search flag is cleared after the scan whether or not
 * a chest was found, so each request runs exactly one scan.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SucheKisteInHolzfaellerWohnbereichProcedure {
	public static void execute(LevelAccessor world) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (HolzfllerModVariables.MapVariables.get(world).SucheKisteInHolzfaellerWohnbereich) {
			HolzfllerMod.LOGGER.info("SucheKisteInWohnbereich");
			// X offsets run from -XWohnbereichGroesse to +XWohnbereichGroesse. The z offsets below
			// use YWohnbereichGroesse, and height always spans 40 layers, from 10 below the center
			// to 29 above it.
			sx = HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse * -1;
			// Example: with both sizes at 5, the scan checks 11 × 40 × 11 = 4840 blocks.
			for (int index0 = 0; index0 < (int) (HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse * 2 + 1); index0++) {
				sy = -10;
				for (int index1 = 0; index1 < 40; index1++) {
					sz = HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse * -1;
					for (int index2 = 0; index2 < (int) (HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse * 2 + 1); index2++) {
						// The loops do not stop on a match, so a later chest in scan order (higher
						// x, then higher y, then higher z) overwrites the stored result.
						if ((world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx, HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
								HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))).getBlock() == Blocks.CHEST) {
							HolzfllerModVariables.MapVariables.get(world).XKisteInWohnbereichErgebnis = HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							HolzfllerModVariables.MapVariables.get(world).YKisteInWohnbereichErgebnis = HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							HolzfllerModVariables.MapVariables.get(world).ZKisteInWohnbereichErgebnis = HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							HolzfllerMod.LOGGER.info("SucheKisteInWohnbereichGefunden");
							HolzfllerModVariables.MapVariables.get(world).KisteInHolzfaellerWohnbereichGefunden = true;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							HolzfllerModVariables.MapVariables.get(world).SucheKisteInHolzfaellerWohnbereich = false;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			HolzfllerModVariables.MapVariables.get(world).SucheKisteInHolzfaellerWohnbereich = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
