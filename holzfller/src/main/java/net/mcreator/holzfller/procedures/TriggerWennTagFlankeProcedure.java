/*
 * Counterpart of TriggerWennNachtFlankeProcedure. While ChoppTagFlanke is false, it logs once,
 * clears NachrichtAngezeigt, the two home-arrival flags and both animation flags, and sets
 * SucheKisteInHolzfaellerWohnbereich true. It then sets ChopperNachtFlanke false and
 * ChoppTagFlanke true, so it stays idle until the other procedure runs.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TriggerWennTagFlankeProcedure {
	public static void execute(LevelAccessor world) {
		if (!HolzfllerModVariables.MapVariables.get(world).ChoppTagFlanke) {
			HolzfllerMod.LOGGER.info("Tag Flanke ausgelöst");
			HolzfllerModVariables.MapVariables.get(world).NachrichtAngezeigt = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// Clearing this flag lets WennNachtGewordenHolzfaellerGehtNachHauseProcedure run its
			// homeward body again on its next call.
			HolzfllerModVariables.MapVariables.get(world).WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).NachtHolzfaellerZuhauseAngekommen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerLiegen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerSitzen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// This is the only field here set to true besides ChoppTagFlanke.
			HolzfllerModVariables.MapVariables.get(world).SucheKisteInHolzfaellerWohnbereich = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// Setting ChopperNachtFlanke to false lets the other procedure's guard pass again.
			HolzfllerModVariables.MapVariables.get(world).ChopperNachtFlanke = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).ChoppTagFlanke = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
