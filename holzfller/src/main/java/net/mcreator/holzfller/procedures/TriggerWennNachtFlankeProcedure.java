/*
 * Resets the work state once per switch. While ChopperNachtFlanke is still false, it logs a
 * message, clears the listed work and animation flags and zeroes BaumstammSuchenPause and
 * BaumstammAbbauenDauer in the world's map variables. It then sets ChoppTagFlanke false and
 * ChopperNachtFlanke true. Further calls do nothing until TriggerWennTagFlankeProcedure sets
 * ChopperNachtFlanke back to false, so the two procedures take turns and each body runs once per
 * switch.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TriggerWennNachtFlankeProcedure {
	public static void execute(LevelAccessor world) {
		// The guard reads the flag that this body sets true at its end, so a second call in a row
		// returns without touching any field.
		if (!HolzfllerModVariables.MapVariables.get(world).ChopperNachtFlanke) {
			HolzfllerMod.LOGGER.info("Nacht Flanke ausgelöst");
			// Every assignment below is followed by syncData(world) on the object from
			// MapVariables.get(world); keep that pairing when adding or removing a field.
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerStart = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).BaumstammSuchenPause = 0;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).BaumstammSuchen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).BaumstammGefunden = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).GeheZuBaumstamm = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).BaumstammAbbauenDauer = 0;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).SucheKiste = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).GeheZuKiste = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).AnKiste = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerWalk = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerAttack = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerMitBaumstamm = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerSteakGegessen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// Clearing ChoppTagFlanke lets TriggerWennTagFlankeProcedure run again, because its
			// body only runs while that flag is false.
			HolzfllerModVariables.MapVariables.get(world).ChoppTagFlanke = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// This is set last, after all resets, so the guard closes only once the whole reset
			// has been written.
			HolzfllerModVariables.MapVariables.get(world).ChopperNachtFlanke = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
