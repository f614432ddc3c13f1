/*
 * Searches a box around the stored chopping-area center for a tree trunk block and, on a hit,
 * hands off to the next phase through shared map variables. Work happens only while
 * BaumstammSuchen is set. x and z span the configured half-widths on each side of the center, and
 * y spans 40 layers starting 10 below it. Ten log and stem block types count as a trunk. A hit
 * stores the absolute position in the BaumstammErgebnis fields, sets GeheZuBaumstamm and
 * HolzfaellerStart, clears BaumstammSuchen, and syncs after every single write.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class BaumstammSuchenProcedure {
	/**
	 * The flag is read once, before scanning, so clearing it on a hit does not stop the loops.
	 * Every later hit overwrites the stored coordinates, so the result is the last trunk found in
	 * x, then y, then z order.
	 */
	public static void execute(LevelAccessor world) {
		double sxH = 0;
		double syH = 0;
		double szH = 0;

		if (HolzfllerModVariables.MapVariables.get(world).BaumstammSuchen) {
			// Offsets start at minus the half-width, so with size 5 the x offset runs from -5 to
			// +5.
			sxH = (HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse) * -1;
			{
				// The column count is 2X+1, cast to int, so size 5 gives 11. A size of -1 gives
				// -1, and the loop body then never runs.
				int _forEach0 = (int) (((HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse) * 2) + 1);
				for (int index0 = 0; index0 < _forEach0; index0++) {
					// y restarts at -10 for every column, and 40 steps reach +29 relative to the
					// center.
					syH = -10;
					for (int index1 = 0; index1 < 40; index1++) {
						// z is reset for every layer, while x advances only at the end of each
						// full column.
						szH = (HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse) * -1;
						{
							int _forEach1 = (int) (((HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse) * 2) + 1);
							for (int index2 = 0; index2 < _forEach1; index2++) {
								// BlockPos.containing floors each coordinate, so a fractional
								// center still maps to the block that contains it. The position is
								// looked up again for each log type tested.
								if ((world.getBlockState(BlockPos.containing((HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH,
										(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH))).getBlock() == Blocks.OAK_LOG
										|| (world.getBlockState(BlockPos.containing((HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH,
												(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH))).getBlock() == Blocks.SPRUCE_LOG
										|| (world.getBlockState(BlockPos.containing((HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH,
												(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH))).getBlock() == Blocks.BIRCH_LOG
										|| (world.getBlockState(BlockPos.containing((HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH,
												(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH))).getBlock() == Blocks.JUNGLE_LOG
										|| (world.getBlockState(BlockPos.containing((HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH,
												(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH))).getBlock() == Blocks.ACACIA_LOG
										|| (world.getBlockState(BlockPos.containing((HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH,
												(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH))).getBlock() == Blocks.DARK_OAK_LOG
										|| (world.getBlockState(BlockPos.containing((HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH,
												(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH))).getBlock() == Blocks.WARPED_STEM
										|| (world.getBlockState(BlockPos.containing((HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH,
												(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH))).getBlock() == Blocks.CRIMSON_STEM
										|| (world.getBlockState(BlockPos.containing((HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH,
												(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH))).getBlock() == Blocks.MANGROVE_LOG
										|| (world.getBlockState(BlockPos.containing((HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH,
												(HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH, (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH))).getBlock() == Blocks.CHERRY_LOG) {
									// Each result field holds center plus offset, which is the
									// absolute block position of the hit. Each field is synced on
									// its own.
									HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis = (HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich) + sxH;
									HolzfllerModVariables.MapVariables.get(world).syncData(world);
									HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis = (HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich) + syH;
									HolzfllerModVariables.MapVariables.get(world).syncData(world);
									HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis = (HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich) + szH;
									HolzfllerModVariables.MapVariables.get(world).syncData(world);
									HolzfllerModVariables.MapVariables.get(world).GeheZuBaumstamm = true;
									HolzfllerModVariables.MapVariables.get(world).syncData(world);
									// Clearing the search flag stops later calls from searching,
									// but the scan already running goes on.
									HolzfllerModVariables.MapVariables.get(world).BaumstammSuchen = false;
									HolzfllerModVariables.MapVariables.get(world).syncData(world);
									HolzfllerModVariables.MapVariables.get(world).HolzfaellerStart = true;
									HolzfllerModVariables.MapVariables.get(world).syncData(world);
								}
								szH = szH + 1;
							}
						}
						syH = syH + 1;
					}
					// sxH is never reset inside the loop, so it carries from -X up to +X across
					// the columns.
					sxH = sxH + 1;
				}
			}
		}
	}
}
