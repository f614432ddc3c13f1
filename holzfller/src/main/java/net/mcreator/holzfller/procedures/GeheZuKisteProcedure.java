/*
 * Finds a chest near the working-area centre and walks the entity to it, using shared world map
 * variables as a small state machine. While SucheKiste is set, it scans a box of blocks for a
 * chest, stores the hit as the target, sets GeheZuKiste and clears SucheKiste. While GeheZuKiste
 * is set, each call sets the carrying flag and renews the mob's path to the target. Once x and z
 * are close to the target, it swaps GeheZuKiste for AnKiste. Every field write is followed by
 * syncData.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GeheZuKisteProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// These are offsets from the working-area centre. X and Z run from minus the area size to
		// plus it, and Y runs from -5 up to 34.
		double XAddition = 0;
		double YAddition = 0;
		double ZAddition = 0;
		if (HolzfllerModVariables.MapVariables.get(world).SucheKiste) {
			HolzfllerMod.LOGGER.info("Suceh Kiste in Working area");
			XAddition = HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse * (-1);
			// 2 * size + 1 columns cover both sides and the centre: size 10 gives 21 columns at
			// offsets -10..10. The cast drops any fraction.
			for (int index0 = 0; index0 < (int) (HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse * 2 + 1); index0++) {
				YAddition = -5;
				for (int index1 = 0; index1 < 40; index1++) {
					ZAddition = HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse * (-1);
					for (int index2 = 0; index2 < (int) (HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse * 2 + 1); index2++) {
						// The scan does not stop at a hit, so each chest overwrites the result.
						// With several chests, the one with the largest X offset wins, then the
						// largest Y, then the largest Z.
						if ((world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich + XAddition, HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich + YAddition,
								HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich + ZAddition))).getBlock() == Blocks.CHEST) {
							HolzfllerMod.LOGGER.info("Kiste Gefunden in wokring area");
							HolzfllerModVariables.MapVariables.get(world).XKisteErgebnis = HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich + XAddition;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							HolzfllerModVariables.MapVariables.get(world).YKisteErgebnis = HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich + YAddition;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							HolzfllerModVariables.MapVariables.get(world).ZKisteErgebnis = HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich + ZAddition;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							HolzfllerModVariables.MapVariables.get(world).GeheZuKiste = true;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
							HolzfllerModVariables.MapVariables.get(world).SucheKiste = false;
							HolzfllerModVariables.MapVariables.get(world).syncData(world);
						}
						ZAddition = ZAddition + 1;
					}
					YAddition = YAddition + 1;
				}
				XAddition = XAddition + 1;
			}
			// This is set after every scan, found or not. When a chest was found, the GeheZuKiste
			// block below clears it again in the same call.
			HolzfllerModVariables.MapVariables.get(world).KisteInWorkingAreaNichtGefunden = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
		if (HolzfllerModVariables.MapVariables.get(world).GeheZuKiste) {
			HolzfllerModVariables.MapVariables.get(world).KisteInWorkingAreaNichtGefunden = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerMitBaumstamm = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// The path is reissued on every call while walking. An entity that is not a Mob gets
			// no path but still goes through the arrival check.
			if (entity instanceof Mob _entity)
				_entity.getNavigation().moveTo(HolzfllerModVariables.MapVariables.get(world).XKisteErgebnis, HolzfllerModVariables.MapVariables.get(world).YKisteErgebnis, HolzfllerModVariables.MapVariables.get(world).ZKisteErgebnis,
						HolzfllerModVariables.MapVariables.get(world).LaufzempoZuKiste);
			// The bounds are strict and ignore height: a chest at X 100 needs 98 < x < 102, so
			// standing exactly 2 blocks off does not count.
			if (x < HolzfllerModVariables.MapVariables.get(world).XKisteErgebnis + 2 && x > HolzfllerModVariables.MapVariables.get(world).XKisteErgebnis - 2
					&& z < HolzfllerModVariables.MapVariables.get(world).ZKisteErgebnis + 2 && z > HolzfllerModVariables.MapVariables.get(world).ZKisteErgebnis - 2) {
				HolzfllerModVariables.MapVariables.get(world).GeheZuKiste = false;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
				HolzfllerModVariables.MapVariables.get(world).AnKiste = true;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
