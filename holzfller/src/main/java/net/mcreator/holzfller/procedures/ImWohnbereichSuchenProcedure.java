/*
 * Scans a box of blocks around a stored centre point and counts how many blocks of several kinds
 * it holds, writing every result into the world-wide HolzfllerModVariables.MapVariables. The scan
 * runs only while the WohnbereichAktualisieren flag is true. It first zeroes six counters, then
 * walks every offset in three nested loops. At each offset it tests the block at centre plus
 * offset against each category, bumps the matching counter, and clears the flag. The centre, the
 * two sizes and HolzfaellerStufe are read from MapVariables, not worked out here, so they must
 * already hold the values the scan should use. HolzfaellerStufe decides which categories are
 * counted at all.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds only the static execute entry point and keeps no state of its own; every input and output
 * lives in the per-world MapVariables fetched from the given LevelAccessor.
 */
public class ImWohnbereichSuchenProcedure {
	/**
	 * The world is used both to read block states and to look up MapVariables. The entity is used
	 * only to pick who gets the chat message, so any non-null entity triggers the full scan when
	 * the flag is set.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves everything untouched, including the WohnbereichAktualisieren flag,
		// so a pending refresh stays pending for the next call.
		if (entity == null)
			return;
		// sx, sy and sz are offsets from the stored centre, not absolute coordinates. Each loop
		// resets its own offset before it starts, so these initial zeros are always overwritten
		// before use.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// The whole procedure is gated on this flag, so repeated calls do nothing until something
		// sets WohnbereichAktualisieren to true again. The flag is cleared inside the innermost
		// loop, so a scan whose loops run at least once leaves it false.
		if ((HolzfllerModVariables.MapVariables.get(world).WohnbereichAktualisieren == true)) {
			// The log line is written on every refresh, whatever kind of entity called, while the
			// chat message below goes only to players.
			HolzfllerMod.LOGGER.info("Aktualisiert");
			// The message is sent only on the logical server (isClientSide false) and only when
			// the entity is a Player. With overlay false it appears in the chat log rather than
			// the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Wohnbereich aktualisiert"), false);
			// All six counters are zeroed before the scan, so each tally covers only the blocks
			// found in this pass. Without the reset, every refresh would add to the previous
			// totals. Counters whose category is gated off for the current HolzfaellerStufe stay
			// at zero.
			HolzfllerModVariables.MapVariables.get(world).WohnbereichBettZaehler = 0;
			// Each assignment in this procedure is followed by its own syncData(world) call on the
			// MapVariables instance. The reset alone therefore makes six calls, and every matching
			// block later adds one more.
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler = 0;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler = 0;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).WohnbereichTeppichZaehler = 0;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).WohnbereichBuecherregalZaehler = 0;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).WohnbereichGlasZaehler = 0;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// The X offset starts at minus the size so the scan is centred on
			// XWohnbereichMittelpunkt. With XWohnbereichGroesse 3, sx starts at -3.
			sx = HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse * -1;
			// The iteration count is size*2+1 cut to int, so size 3 gives 7 steps covering offsets
			// -3 to 3. A fractional size such as 2.5 gives (int)6.0 = 6 steps, offsets -2.5 to
			// 2.5, and BlockPos.containing floors those positions. A size below -0.5 gives no
			// iterations, which also means the flag below is never cleared.
			for (int index0 = 0; index0 < (int) (HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse * 2 + 1); index0++) {
				// Unlike X and Z, the vertical range is fixed and not tied to any stored size: it
				// always starts 6 blocks below YWohnbereichMittelpunkt.
				sy = -6;
				// 25 steps from -6 cover vertical offsets -6 through 18 inclusive. Together with
				// size 3 on both horizontal axes, a scan checks 7 * 25 * 7 = 1225 positions.
				for (int index1 = 0; index1 < 25; index1++) {
					// The third axis is added to ZWohnbereichMittelpunkt, but its half-width is
					// read from YWohnbereichGroesse. The stored Y size therefore controls the
					// horizontal Z extent, and sz restarts at minus that size for every (sx, sy)
					// column.
					sz = HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse * -1;
					// Same count rule as the X loop: (int)(YWohnbereichGroesse*2+1) steps. If this
					// yields zero, no innermost body runs, no block is checked and the flag stays
					// true.
					for (int index2 = 0; index2 < (int) (HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse * 2 + 1); index2++) {
						//Betten
						if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 0 && world
								.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
								.getBlock() == Blocks.RED_BED) {
							// Only when HolzfaellerStufe is 0 and the block is RED_BED are the
							// X/Y/Z bed fields overwritten with the absolute block coordinates.
							// When several red bed blocks lie in the box, the last one in scan
							// order wins: highest sx, then highest sy, then highest sz. If none is
							// found, the bed fields keep whatever they held before this scan.
							HolzfllerModVariables.MapVariables.get(world).XWohnbereichBett = HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							HolzfllerModVariables.MapVariables.get(world).YWohnbereichBett = HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							HolzfllerModVariables.MapVariables.get(world).ZWohnbereichBett = HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							// A bed spans two block positions (head and foot), both of which are
							// RED_BED, so one whole red bed inside the box raises this counter by
							// 2. Other bed colours are different blocks and are not matched.
							HolzfllerModVariables.MapVariables.get(world).WohnbereichBettZaehler = HolzfllerModVariables.MapVariables.get(world).WohnbereichBettZaehler + 1;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
						}
						//Fackeln
						if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
								HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy, HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
								.getBlock() == Blocks.TORCH
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.WALL_TORCH) {
							// Standing and wall-mounted torches are separate blocks in the game,
							// hence the two checks. Both add to the same counter at any
							// HolzfaellerStufe. Each torch block is one position, so one torch
							// counts once.
							HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler = HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler + 1;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
						}
						//Holzelemente
						if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
								HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy, HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
								.getBlock() == Blocks.OAK_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.SPRUCE_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.BIRCH_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.JUNGLE_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.ACACIA_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.DARK_OAK_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.CRIMSON_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.WARPED_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.MANGROVE_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.CHERRY_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.BAMBOO_PLANKS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.BAMBOO_MOSAIC
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.OAK_LOG
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.SPRUCE_LOG
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.BIRCH_LOG
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.JUNGLE_LOG
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.ACACIA_LOG
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.DARK_OAK_LOG
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.WARPED_STEM
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.CRIMSON_STEM
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.MANGROVE_LOG
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.CHERRY_LOG
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.OAK_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.SPRUCE_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.BIRCH_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.JUNGLE_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.ACACIA_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.DARK_OAK_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.CRIMSON_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.WARPED_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.MANGROVE_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.CHERRY_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.MANGROVE_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.BAMBOO_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.BAMBOO_MOSAIC_STAIRS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.OAK_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.SPRUCE_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.BIRCH_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.JUNGLE_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.ACACIA_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.DARK_OAK_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.CRIMSON_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.WARPED_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.MANGROVE_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.CHERRY_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.BAMBOO_SLAB
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.BAMBOO_MOSAIC_SLAB) {
							// Matches plank, log/stem, stair and slab blocks of the listed wood
							// types, at every HolzfaellerStufe. A position matching any entry adds
							// exactly 1, since the chain of || stops at the first true test. Block
							// types not listed, such as stripped logs or fences, add nothing.
							// Every test in the chain re-reads the block state at the same
							// position, so the number of reads grows with how far down the chain a
							// block sits.
							HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler = HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler + 1;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
						}
						//Teppische
						if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 2 && (world
								.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
								.getBlock() == Blocks.WHITE_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.ORANGE_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.MAGENTA_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.LIGHT_BLUE_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.YELLOW_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.LIME_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.GRAY_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.PINK_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.LIGHT_GRAY_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.CYAN_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.PURPLE_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.BLUE_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.BROWN_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.GREEN_CARPET
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.RED_CARPET)) {
							// Carpets are counted only when HolzfaellerStufe is exactly 2. The
							// stage test comes first with &&, so at other stages none of the
							// carpet lookups are evaluated. The parentheses around the colour list
							// keep the stage test applying to every colour, not just the first.
							HolzfllerModVariables.MapVariables.get(world).WohnbereichTeppichZaehler = HolzfllerModVariables.MapVariables.get(world).WohnbereichTeppichZaehler + 1;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
						}
						//Bücherregale
						if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 2
								&& world
										.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
												HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
												HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
										.getBlock() == Blocks.BOOKSHELF) {
							// Bookshelves share the stage-2 gate with carpets. The category lists
							// are disjoint, so a single position can raise at most one of the six
							// counters in one pass.
							HolzfllerModVariables.MapVariables.get(world).WohnbereichBuecherregalZaehler = HolzfllerModVariables.MapVariables.get(world).WohnbereichBuecherregalZaehler + 1;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
						}
						//Glas
						if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 1 && (world
								.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz))
								.getBlock() == Blocks.GLASS
								|| world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + sx,
										HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + sy,
										HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + sz)).getBlock() == Blocks.GLASS_PANE)) {
							// Glass and glass panes are counted only at HolzfaellerStufe 1, so at
							// stage 1 the carpet and bookshelf counters stay 0. At stage 2 the
							// glass counter stays 0.
							HolzfllerModVariables.MapVariables.get(world).WohnbereichGlasZaehler = HolzfllerModVariables.MapVariables.get(world).WohnbereichGlasZaehler + 1;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
						}
						// This runs once per innermost iteration, not once per scan. After the
						// first position is checked, the flag is already false, but the loops keep
						// going because they do not re-read it. The net effect is that any scan
						// that visits at least one position consumes the refresh request.
						HolzfllerModVariables.MapVariables.get(world).WohnbereichAktualisieren = false;
						HolzfllerModVariables.MapVariables.get(world).syncData(world);
						// The Z offset advances by exactly 1 per step, so with fractional sizes
						// the sampled positions are shifted by the fraction before
						// BlockPos.containing floors them. For example, -2.5 becomes block offset
						// -3 relative to an integer centre.
						sz = sz + 1;
					}
					// Vertical offset advances after a full Z row; sz is reset at the top of the
					// next sy iteration, so rows never carry over a stale Z value.
					sy = sy + 1;
				}
				// X advances last, making X the outermost axis of the scan order that decides
				// which red bed's coordinates are kept.
				sx = sx + 1;
			}
		}
	}
}
